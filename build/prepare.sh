#!/usr/bin/env bash
# Generates the missing protobuf classes with protoc, unpacks the AARs' classes (classes.jar and libs/*.jar)
# into target/classes and compiles resources with aapt: R.java for the app and each library package, and the
# resource apk that Robolectric loads.
set -euo pipefail
t=target
rm -rf $t/generated-sources/proto; mkdir -p $t/generated-sources/proto
# protobuf: generate from src/main/proto; a class that is committed under src/main/java is built from there only
if [ -n "$(find src/main/proto -name "*.proto" 2>/dev/null)" ]; then
  chmod +x $t/protoc/protoc
  $t/protoc/protoc -Isrc/main/proto --java_out=$t/generated-sources/proto $(cd src/main/proto && find . -name '*.proto' | sed 's|^\./||')
  (cd $t/generated-sources/proto && find . -name '*.java' | while read -r f; do [ -e "$OLDPWD/src/main/java/$f" ] && rm "$f"; done) || true
fi
mkdir -p $t/classes $t/generated-sources/r $t/test-classes/com/android/tools
res=(); pkgs=()
# Old support-library AARs (only for material-calendarview) go first, so that where a class is in both
# (android.support.v4.os.ResultReceiver & co.) androidx's copy, unpacked later, wins. Their res dirs
# are left out (see below).
aars=()
for a in $t/aar/*.aar; do case $(basename "$a") in com.android.support.*|android.arch.*) aars=("$a" "${aars[@]}");; *) aars+=("$a");; esac; done
for a in "${aars[@]}"; do
  d=${a%.aar}; rm -rf "$d"; mkdir -p "$d"; (cd "$d" && unzip -qo "../$(basename "$a")")
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && (cd $t/classes && unzip -qqo "$OLDPWD/$j")
  done
  if [ -d "$d/res" ]; then
    # aapt takes an id as <item type="id">, not the newer <id> shorthand, and no format on a
    # declare-styleable's reference to an android: attribute ("already defined", constraintlayout)
    find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -e 's/<id name=/<item type="id" name=/g' \
      -e 's/<attr format="[^"]*" name="android:\([^"]*\)"/<attr name="android:\1"/g' {} +
    # The support library's res (support-compat 28) is an older copy of androidx.core's, with clashing
    # attr formats: leave it out; its R class (android.support.compat.R) is still generated from the
    # same-named androidx resources through --extra-packages.
    case $(basename "$a") in com.android.support.*|android.arch.*) ;; *) res+=(-S "$d/res");; esac
  fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
# META-INF stays (core-ktx's META-INF/*.kotlin_module is what lets Kotlin see top-level extensions such as
# androidx.core.view.isVisible), except the jars' manifests and signatures.
rm -f $t/classes/META-INF/MANIFEST.MF $t/classes/META-INF/*.SF $t/classes/META-INF/*.RSA $t/classes/META-INF/*.DSA
# Umeng's classes (class file version 51) carry StackMapTables that HotSpot's verifier rejects ("VerifyError:
# Expecting a stackmap frame at branch target", UMConfigure). Marked as version 50, they get the old
# type-inferring verifier instead, which accepts them.
find $t/classes/com/umeng -name '*.class' 2>/dev/null | while read -r f; do
  if [ "$(od -An -tx1 -j7 -N1 "$f" | tr -d ' ')" = 33 ]; then printf '\x32' | dd of="$f" bs=1 seek=7 conv=notrunc status=none; fi
done
pkgs+=(com.teltaria.framework)
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r \
  --extra-packages "$extra" -F $t/resources.ap_
cat > $t/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.obdano.ldsports
P
