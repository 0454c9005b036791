/*
 * Defines an immutable protobuf message of eleven scalar fields (six unsigned 32-bit ints, two
 * UTF-8 strings, two enums and a flag), plus a nested Builder for making and changing copies.
 * Bytes come in through the static parseFrom methods. These hand the input to PARSER, which runs
 * the private stream constructor tag by tag. Bytes go out through writeTo, which writes only
 * fields holding non-default values; getSerializedSize repeats the same checks so the two agree.
 * Builder gathers values through setters or mergeFrom and copies them into a fresh message in
 * buildPartial. The two string fields hold either a String or a ByteString and switch lazily to
 * whichever form was last asked for, while size and hash are computed once and cached per
 * instance.
 */
package com.teltaria.zqproto.hfsys;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

/**
 * Protobuf type {@code com.teltaria.zqproto.hfsys.DuoBattleMatchInfo}
 */
public final class DuoBattleMatchInfo extends
        GeneratedMessageV3 implements
        DuoBattleMatchInfoOrBuilder {
private static final long serialVersionUID = 0L;
    // Use DuoBattleMatchInfo.newBuilder() to construct.
    private DuoBattleMatchInfo(GeneratedMessageV3.Builder<?> builder) {
        // The base class takes the builder's unknown fields here; Builder.buildPartial assigns
        // every known field right after this constructor returns.
        super(builder);
    }
    /**
     * Sets both string fields to empty and both enums to number 0. The other ints and the boolean
     * keep Java's zero defaults. This is the state of DEFAULT_INSTANCE, of newInstance results and
     * of every message before parsing starts.
     */
    private DuoBattleMatchInfo() {
        name_ = "";
        state_ = 0;
        stage_ = "";
        userState_ = 0;
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        // Used by the library to create a blank instance reflectively; the result carries the same
        // defaults as DEFAULT_INSTANCE.
        return new DuoBattleMatchInfo();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        // Holds fields met while parsing whose tags this class does not know. writeTo writes them
        // back out unchanged, so a round trip keeps them.
        return this.unknownFields;
    }

    private DuoBattleMatchInfo(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Starting from this() gives every field its default first, so any field absent from the
        // input simply keeps that default.
        this();
        // A null registry fails here with NullPointerException, before any bytes are read.
        Objects.requireNonNull(extensionRegistry);
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at end of input. Otherwise the tag is the field number shifted
                // left three bits, OR'd with the wire type. For example 8 is field 1 as a varint
                // (1<<3|0), 18 is field 2 length-delimited (2<<3|2) and 88 is field 11 as a varint
                // (11<<3|0).
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8: {
                        // If a tag appears twice, the later value overwrites the earlier.
                        // readUInt32 keeps the raw 32 bits, so a wire value above 2147483647 lands
                        // in the int as a negative number.
                        matchBattleId_ = input.readUInt32();
                        break;
                    }
                    case 18: {
                        // Bytes that are not valid UTF-8 throw InvalidProtocolBufferException,
                        // which the catch below tags with the partly filled message.
                        name_ = input.readStringRequireUtf8();
                        break;
                    }
                    case 24: {
                        // Stores the raw enum number with no range check. Numbers with no named
                        // constant survive here, and getState later maps them to UNRECOGNIZED.
                        state_ = input.readEnum();
                        break;
                    }
                    case 34: {
                        stage_ = input.readStringRequireUtf8();
                        break;
                    }
                    case 40: {
                        group_ = input.readUInt32();
                        break;
                    }
                    case 48: {
                        sumBo_ = input.readUInt32();
                        break;
                    }
                    case 56: {
                        currentBo_ = input.readUInt32();
                        break;
                    }
                    case 64: {
                        startTime_ = input.readUInt32();
                        break;
                    }
                    case 72: {
                        countdown_ = input.readUInt32();
                        break;
                    }
                    case 80: {
                        // Any nonzero varint reads as true.
                        expired_ = input.readBool();
                        break;
                    }
                    case 88: {
                        userState_ = input.readEnum();
                        break;
                    }
                    default: {
                        // Unknown tags are copied into unknownFields. parseUnknownField returns
                        // false on an end-group tag, which stops the loop the same way tag 0 does.
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching this partly built message lets Builder.mergeFrom recover every field read
            // before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain stream errors are wrapped so callers see one exception type, which still
            // carries the partial message.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so even the message carried by an exception
            // has its unknown fields set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // Shared schema description from HfSys, used by the reflective accessors and mixed into
        // hashCode.
        return HfSys.internal_static_hfsys_DuoBattleMatchInfo_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds the reflective accessors to this class and Builder on first use; later calls reuse
        // the same table.
        return HfSys.internal_static_hfsys_DuoBattleMatchInfo_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        DuoBattleMatchInfo.class, Builder.class);
    }

    public static final int MATCHBATTLEID_FIELD_NUMBER = 1;
/**
 * An unsigned 32-bit value kept in a signed int; 0 is the default and is never written out.
 */
private int matchBattleId_;
    @Override
    public int getMatchBattleId() {
        return matchBattleId_;
    }

    public static final int NAME_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a ByteString with the same UTF-8 text. The field is volatile
     * because the getters below replace it with the other form after the message is built.
     */
    @SuppressWarnings("serial")
    private volatile Object name_;
    @Override
    public String getName() {
        // Reads the field once into a local, so the type test and the cast act on the same object
        // even if another call swaps the field meanwhile.
        Object ref = name_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            // Decodes once and stores the String back, so later calls take the fast branch above
            // and the ByteString form is dropped.
            String s = bs.toStringUtf8();
            name_ = s;
            return s;
        }
    }
    @Override
    public ByteString
    getNameBytes() {
        Object ref = name_;
        if (ref instanceof String) {
            // Encodes once and caches the bytes. writeTo and getSerializedSize both call this, so
            // after serializing, the field holds a ByteString until getName is called again.
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            name_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int STATE_FIELD_NUMBER = 3;
    private int state_;
    @Override
    public int getStateValue() {
        return state_;
    }
    @Override
    public DuoBattleMatchState getState() {
        // valueOf returns null for a number with no constant. A value such as 99 read off the wire
        // comes back here as UNRECOGNIZED, while getStateValue still returns 99.
        DuoBattleMatchState result = DuoBattleMatchState.valueOf(state_);
        return result == null ? DuoBattleMatchState.UNRECOGNIZED : result;
    }

    public static final int STAGE_FIELD_NUMBER = 4;
    /**
     * Same String-or-ByteString caching as name_, through getStage and getStageBytes.
     */
    @SuppressWarnings("serial")
    private volatile Object stage_;
    @Override
    public String getStage() {
        Object ref = stage_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            stage_ = s;
            return s;
        }
    }
    @Override
    public ByteString
    getStageBytes() {
        Object ref = stage_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            stage_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int GROUP_FIELD_NUMBER = 5;
private int group_;
    @Override
    public int getGroup() {
        return group_;
    }

    public static final int SUMBO_FIELD_NUMBER = 6;
private int sumBo_;
    @Override
    public int getSumBo() {
        return sumBo_;
    }

    public static final int CURRENTBO_FIELD_NUMBER = 7;
private int currentBo_;
    @Override
    public int getCurrentBo() {
        return currentBo_;
    }

    public static final int STARTTIME_FIELD_NUMBER = 8;
private int startTime_;
    @Override
    public int getStartTime() {
        return startTime_;
    }

    public static final int COUNTDOWN_FIELD_NUMBER = 9;
private int countdown_;
    @Override
    public int getCountdown() {
        return countdown_;
    }

    public static final int EXPIRED_FIELD_NUMBER = 10;
/**
 * Only true is ever written; false is the default and is left off the wire.
 */
private boolean expired_;
    @Override
    public boolean getExpired() {
        return expired_;
    }

    public static final int USERSTATE_FIELD_NUMBER = 11;
    private int userState_;
    @Override
    public int getUserStateValue() {
        return userState_;
    }
    @Override
    public DuoUserBattleState getUserState() {
        // Same mapping as getState: an unnamed number yields UNRECOGNIZED, and the raw number
        // stays readable through getUserStateValue.
        DuoUserBattleState result = DuoUserBattleState.valueOf(userState_);
        return result == null ? DuoUserBattleState.UNRECOGNIZED : result;
    }

    /**
     * Cache for isInitialized: -1 means not yet checked and 1 means true. With no required fields,
     * the check below always ends in true.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Each field is written only when it differs from its default, so an all-default message
        // serializes to nothing but its unknown fields. Fields go out in field-number order.
        if (matchBattleId_ != 0) {
            output.writeUInt32(1, matchBattleId_);
        }
        // getNameBytes also turns name_ into a ByteString, so writeString below finds it already
        // encoded.
        if (!getNameBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, name_);
        }
        // The default is taken from BATTLE_READY's number rather than a literal. A state equal to
        // that number is left off the wire entirely.
        if (state_ != DuoBattleMatchState.BATTLE_READY.getNumber()) {
            output.writeEnum(3, state_);
        }
        if (!getStageBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 4, stage_);
        }
        if (group_ != 0) {
            output.writeUInt32(5, group_);
        }
        if (sumBo_ != 0) {
            output.writeUInt32(6, sumBo_);
        }
        if (currentBo_ != 0) {
            output.writeUInt32(7, currentBo_);
        }
        if (startTime_ != 0) {
            output.writeUInt32(8, startTime_);
        }
        if (countdown_ != 0) {
            output.writeUInt32(9, countdown_);
        }
        if (expired_) {
            output.writeBool(10, expired_);
        }
        // The default for this enum is USER_BATTLE_READY's number; only other values are written.
        if (userState_ != DuoUserBattleState.USER_BATTLE_READY.getNumber()) {
            output.writeEnum(11, userState_);
        }
        // Unknown fields go last, after every known field.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed. The cached value stays valid because no field value
        // changes after construction; only the string form switches.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // Every condition here must match the one in writeTo, or the reported size would differ
        // from the bytes written. For example, matchBattleId_ 300 costs 1 tag byte plus 2 varint
        // bytes, 3 in all. A negative int is sized as unsigned and takes 5 varint bytes.
        if (matchBattleId_ != 0) {
            size += CodedOutputStream.computeUInt32Size(1, matchBattleId_);
        }
        if (!getNameBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, name_);
        }
        if (state_ != DuoBattleMatchState.BATTLE_READY.getNumber()) {
            size += CodedOutputStream.computeEnumSize(3, state_);
        }
        if (!getStageBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(4, stage_);
        }
        if (group_ != 0) {
            size += CodedOutputStream.computeUInt32Size(5, group_);
        }
        if (sumBo_ != 0) {
            size += CodedOutputStream.computeUInt32Size(6, sumBo_);
        }
        if (currentBo_ != 0) {
            size += CodedOutputStream.computeUInt32Size(7, currentBo_);
        }
        if (startTime_ != 0) {
            size += CodedOutputStream.computeUInt32Size(8, startTime_);
        }
        if (countdown_ != 0) {
            size += CodedOutputStream.computeUInt32Size(9, countdown_);
        }
        if (expired_) {
            size += CodedOutputStream.computeBoolSize(10, expired_);
        }
        if (userState_ != DuoUserBattleState.USER_BATTLE_READY.getNumber()) {
            size += CodedOutputStream.computeEnumSize(11, userState_);
        }
        // Unknown fields count toward the size just as they are written last in writeTo.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DuoBattleMatchInfo)) {
            // Objects of other classes fall back to the base class's equality.
            return super.equals(obj);
        }
        DuoBattleMatchInfo other = (DuoBattleMatchInfo) obj;

        if (getMatchBattleId()
                != other.getMatchBattleId()) return false;
        // Comparing through getName means a String and a ByteString holding the same text count as
        // equal.
        if (!getName()
                .equals(other.getName())) return false;
        // Raw enum numbers are compared, so two different unrecognized values are unequal even
        // though both map to UNRECOGNIZED.
        if (state_ != other.state_) return false;
        if (!getStage()
                .equals(other.getStage())) return false;
        if (getGroup()
                != other.getGroup()) return false;
        if (getSumBo()
                != other.getSumBo()) return false;
        if (getCurrentBo()
                != other.getCurrentBo()) return false;
        if (getStartTime()
                != other.getStartTime()) return false;
        if (getCountdown()
                != other.getCountdown()) return false;
        if (getExpired()
                != other.getExpired()) return false;
        if (userState_ != other.userState_) return false;
        // Unknown fields take part in equality, so two messages with the same known fields but
        // different extra wire data are unequal.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0 marks an uncomputed hash, so a hash that happens to work out to exactly 0 is
        // recomputed on every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Starts from 41 and mixes in the descriptor. Then each field adds its field number times
        // 37, followed by its value times 53, and int overflow simply wraps. Only fields that
        // equals compares are mixed in, so equal messages hash alike.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + MATCHBATTLEID_FIELD_NUMBER;
        hash = (53 * hash) + getMatchBattleId();
        hash = (37 * hash) + NAME_FIELD_NUMBER;
        hash = (53 * hash) + getName().hashCode();
        hash = (37 * hash) + STATE_FIELD_NUMBER;
        hash = (53 * hash) + state_;
        hash = (37 * hash) + STAGE_FIELD_NUMBER;
        hash = (53 * hash) + getStage().hashCode();
        hash = (37 * hash) + GROUP_FIELD_NUMBER;
        hash = (53 * hash) + getGroup();
        hash = (37 * hash) + SUMBO_FIELD_NUMBER;
        hash = (53 * hash) + getSumBo();
        hash = (37 * hash) + CURRENTBO_FIELD_NUMBER;
        hash = (53 * hash) + getCurrentBo();
        hash = (37 * hash) + STARTTIME_FIELD_NUMBER;
        hash = (53 * hash) + getStartTime();
        hash = (37 * hash) + COUNTDOWN_FIELD_NUMBER;
        hash = (53 * hash) + getCountdown();
        hash = (37 * hash) + EXPIRED_FIELD_NUMBER;
        // hashBoolean maps true and false to two fixed ints, so the flag mixes in like the other
        // fields.
        hash = (53 * hash) + Internal.hashBoolean(
                getExpired());
        hash = (37 * hash) + USERSTATE_FIELD_NUMBER;
        // Raw enum number is hashed, which matches the raw comparison in equals.
        hash = (53 * hash) + userState_;
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Each parseFrom overload hands its input to PARSER. Malformed bytes throw
     * InvalidProtocolBufferException, and the stream forms may also throw IOException.
     */
    public static DuoBattleMatchInfo parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static DuoBattleMatchInfo parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static DuoBattleMatchInfo parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static DuoBattleMatchInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static DuoBattleMatchInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static DuoBattleMatchInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static DuoBattleMatchInfo parseFrom(InputStream input)
            throws IOException {
        // parseWithIOException unwraps the parser's exception, so a failure of the stream itself
        // surfaces as its original IOException.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static DuoBattleMatchInfo parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes as one message, so several
     * messages can follow one another on one stream. If the stream is already at its end, it
     * returns null.
     */
    public static DuoBattleMatchInfo parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static DuoBattleMatchInfo parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static DuoBattleMatchInfo parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static DuoBattleMatchInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
        // The default instance's toBuilder gives a fresh, empty Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(DuoBattleMatchInfo prototype) {
        // Only the prototype's non-default fields are copied, following the rules of
        // Builder.mergeFrom.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
        // For the default instance, the merge is skipped because every field it would copy is a
        // default anyway.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // The parent builder is notified through onChanged whenever this nested builder changes.
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * Protobuf type {@code com.teltaria.zqproto.hfsys.DuoBattleMatchInfo}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            DuoBattleMatchInfoOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return HfSys.internal_static_hfsys_DuoBattleMatchInfo_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return HfSys.internal_static_hfsys_DuoBattleMatchInfo_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            DuoBattleMatchInfo.class, Builder.class);
        }

        // Construct using DuoBattleMatchInfo.newBuilder()
        private Builder() {
            // Fields start at their declared initial values, which match the message defaults.
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
            }
        }
        @Override
        public Builder clear() {
            // super.clear() drops any unknown fields. Each known field is then reset to the same
            // default the no-argument message constructor uses.
            super.clear();
            matchBattleId_ = 0;
            name_ = "";
            state_ = 0;
            stage_ = "";
            group_ = 0;
            sumBo_ = 0;
            currentBo_ = 0;
            startTime_ = 0;
            countdown_ = 0;
            expired_ = false;
            userState_ = 0;
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return HfSys.internal_static_hfsys_DuoBattleMatchInfo_descriptor;
        }

        @Override
        public DuoBattleMatchInfo getDefaultInstanceForType() {
            // Returns the shared DEFAULT_INSTANCE, the same object getDefaultInstance gives.
            return DuoBattleMatchInfo.getDefaultInstance();
        }

        @Override
        public DuoBattleMatchInfo build() {
            // The message's isInitialized returns true in every path, so for this type build never
            // throws.
            DuoBattleMatchInfo result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public DuoBattleMatchInfo buildPartial() {
            // Copies field by field. String and ByteString values are shared rather than copied,
            // both being immutable, and the builder stays usable afterwards.
            DuoBattleMatchInfo result = new DuoBattleMatchInfo(this);
            result.matchBattleId_ = matchBattleId_;
            result.name_ = name_;
            result.state_ = state_;
            result.stage_ = stage_;
            result.group_ = group_;
            result.sumBo_ = sumBo_;
            result.currentBo_ = currentBo_;
            result.startTime_ = startTime_;
            result.countdown_ = countdown_;
            result.expired_ = expired_;
            result.userState_ = userState_;
            // onBuilt tells the base builder a message was produced from it.
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }
        @Override
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.setField(field, value);
        }
        @Override
        public Builder clearField(
                Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }
        @Override
        public Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }
        @Override
        public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }
        @Override
        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }
        @Override
        public Builder mergeFrom(Message other) {
            // A message of this exact class takes the typed path below. Any other message goes
            // through the base class's reflective merge.
            if (other instanceof DuoBattleMatchInfo) {
                return mergeFrom((DuoBattleMatchInfo)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(DuoBattleMatchInfo other) {
            // Merging the default instance changes nothing, so it returns early without marking
            // the builder changed.
            if (other == DuoBattleMatchInfo.getDefaultInstance()) return this;
            // Only non-default values overwrite. If this builder has group 5 and other has group
            // 0, group stays 5, so a merge can never reset a field back to its default.
            if (other.getMatchBattleId() != 0) {
                setMatchBattleId(other.getMatchBattleId());
            }
            if (!other.getName().isEmpty()) {
                // Copies the stored object as is, String or ByteString, which skips a decode or
                // encode.
                name_ = other.name_;
                onChanged();
            }
            // Tests the raw number against 0, so an unrecognized enum value is carried over intact
            // through setStateValue.
            if (other.state_ != 0) {
                setStateValue(other.getStateValue());
            }
            if (!other.getStage().isEmpty()) {
                stage_ = other.stage_;
                onChanged();
            }
            if (other.getGroup() != 0) {
                setGroup(other.getGroup());
            }
            if (other.getSumBo() != 0) {
                setSumBo(other.getSumBo());
            }
            if (other.getCurrentBo() != 0) {
                setCurrentBo(other.getCurrentBo());
            }
            if (other.getStartTime() != 0) {
                setStartTime(other.getStartTime());
            }
            if (other.getCountdown() != 0) {
                setCountdown(other.getCountdown());
            }
            if (other.getExpired() != false) {
                setExpired(other.getExpired());
            }
            if (other.userState_ != 0) {
                setUserStateValue(other.getUserStateValue());
            }
            // Unknown fields are combined with this builder's own rather than replacing them.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No field is required, so any builder state can be built.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            DuoBattleMatchInfo parsedMessage = null;
            try {
                // Parsing fills a separate message first. On failure, the exception still carries
                // whatever was read.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (DuoBattleMatchInfo) e.getUnfinishedMessage();
                // When the failure came from the stream, this rethrows its IOException, otherwise
                // the protocol exception itself. The finally block merges the partial result
                // first, so the builder keeps the fields read before the error.
                throw e.unwrapIOException();
            } finally {
                // Merge whatever was read, even if parsing failed part way.
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        private int matchBattleId_ ;
        @Override
        public int getMatchBattleId() {
            return matchBattleId_;
        }
        public Builder setMatchBattleId(int value) {

            matchBattleId_ = value;
            // onChanged notifies any parent builder; every setter and clear method below calls it
            // after changing a field.
            onChanged();
            return this;
        }
        public Builder clearMatchBattleId() {
            matchBattleId_ = 0;
            onChanged();
            return this;
        }

        private Object name_ = "";
        @Override
        public String getName() {
            Object ref = name_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                name_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        @Override
        public ByteString
        getNameBytes() {
            Object ref = name_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                name_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        public Builder setName(
                String value) {
            // Null is refused; clearName returns the field to its empty default instead.
            if (value == null) { throw new NullPointerException(); }
            name_ = value;
            onChanged();
            return this;
        }
        public Builder clearName() {
            // Resets to the default instance's name, which the message constructor sets to an
            // empty string.
            name_ = getDefaultInstance().getName();
            onChanged();
            return this;
        }
        public Builder setNameBytes(
                ByteString value) {
            if (value == null) { throw new NullPointerException(); }
            // Throws IllegalArgumentException for bytes that are not valid UTF-8, so the field
            // never holds text that getName could not decode.
            checkByteStringIsUtf8(value);
            name_ = value;
            onChanged();
            return this;
        }

        private int state_ = 0;
        @Override
        public int getStateValue() {
            return state_;
        }
        /**
         * Accepts any int, including numbers with no DuoBattleMatchState constant; getState then
         * reports UNRECOGNIZED.
         */
        public Builder setStateValue(int value) {
            state_ = value;
            onChanged();
            return this;
        }
        @Override
        public DuoBattleMatchState getState() {
            // Same null-to-UNRECOGNIZED mapping as the message's getState.
            DuoBattleMatchState result = DuoBattleMatchState.valueOf(state_);
            return result == null ? DuoBattleMatchState.UNRECOGNIZED : result;
        }
        public Builder setState(DuoBattleMatchState value) {
            if (value == null) {
                throw new NullPointerException();
            }
            state_ = value.getNumber();
            onChanged();
            return this;
        }
        public Builder clearState() {
            // Resets to the raw number 0, the same value the message constructor and clear() use.
            state_ = 0;
            onChanged();
            return this;
        }

        private Object stage_ = "";
        @Override
        public String getStage() {
            Object ref = stage_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                stage_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        @Override
        public ByteString
        getStageBytes() {
            Object ref = stage_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                stage_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        public Builder setStage(
                String value) {
            // Null is refused; clearStage returns the field to its empty default.
            if (value == null) { throw new NullPointerException(); }
            stage_ = value;
            onChanged();
            return this;
        }
        public Builder clearStage() {
            // Resets to the default instance's stage, an empty string.
            stage_ = getDefaultInstance().getStage();
            onChanged();
            return this;
        }
        public Builder setStageBytes(
                ByteString value) {
            if (value == null) { throw new NullPointerException(); }
            // Same UTF-8 check as setNameBytes, for the same reason.
            checkByteStringIsUtf8(value);
            stage_ = value;
            onChanged();
            return this;
        }

        private int group_ ;
        @Override
        public int getGroup() {
            return group_;
        }
        public Builder setGroup(int value) {

            group_ = value;
            onChanged();
            return this;
        }
        public Builder clearGroup() {
            group_ = 0;
            onChanged();
            return this;
        }

        private int sumBo_ ;
        @Override
        public int getSumBo() {
            return sumBo_;
        }
        public Builder setSumBo(int value) {

            sumBo_ = value;
            onChanged();
            return this;
        }
        public Builder clearSumBo() {
            sumBo_ = 0;
            onChanged();
            return this;
        }

        private int currentBo_ ;
        @Override
        public int getCurrentBo() {
            return currentBo_;
        }
        public Builder setCurrentBo(int value) {

            currentBo_ = value;
            onChanged();
            return this;
        }
        public Builder clearCurrentBo() {
            currentBo_ = 0;
            onChanged();
            return this;
        }

        private int startTime_ ;
        @Override
        public int getStartTime() {
            return startTime_;
        }
        public Builder setStartTime(int value) {

            startTime_ = value;
            onChanged();
            return this;
        }
        public Builder clearStartTime() {
            startTime_ = 0;
            onChanged();
            return this;
        }

        private int countdown_ ;
        @Override
        public int getCountdown() {
            return countdown_;
        }
        public Builder setCountdown(int value) {

            countdown_ = value;
            onChanged();
            return this;
        }
        public Builder clearCountdown() {
            countdown_ = 0;
            onChanged();
            return this;
        }

        private boolean expired_ ;
        @Override
        public boolean getExpired() {
            return expired_;
        }
        public Builder setExpired(boolean value) {

            expired_ = value;
            onChanged();
            return this;
        }
        public Builder clearExpired() {
            expired_ = false;
            onChanged();
            return this;
        }

        private int userState_ = 0;
        @Override
        public int getUserStateValue() {
            return userState_;
        }
        /**
         * Accepts any int without a range check, as setStateValue does.
         */
        public Builder setUserStateValue(int value) {
            userState_ = value;
            onChanged();
            return this;
        }
        @Override
        public DuoUserBattleState getUserState() {
            DuoUserBattleState result = DuoUserBattleState.valueOf(userState_);
            return result == null ? DuoUserBattleState.UNRECOGNIZED : result;
        }
        public Builder setUserState(DuoUserBattleState value) {
            if (value == null) {
                throw new NullPointerException();
            }
            userState_ = value.getNumber();
            onChanged();
            return this;
        }
        public Builder clearUserState() {
            // Resets to the raw number 0, matching the constructor and clear().
            userState_ = 0;
            onChanged();
            return this;
        }
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Replaces the whole unknown-field set, unlike mergeUnknownFields, which combines it
            // with the current one.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }
    }

    private static final DuoBattleMatchInfo DEFAULT_INSTANCE;
    static {
        // Created once when the class loads and left with every field at its default. It backs
        // getDefaultInstance and newBuilder, and the identity checks in toBuilder and
        // Builder.mergeFrom.
        DEFAULT_INSTANCE = new DuoBattleMatchInfo();
    }

    public static DuoBattleMatchInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<DuoBattleMatchInfo>
            PARSER = new AbstractParser<DuoBattleMatchInfo>() {
        @Override
        public DuoBattleMatchInfo parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Each parse builds a new message through the stream constructor. parsePartialFrom
            // itself skips the initialization check; the AbstractParser parseFrom methods apply
            // that check after this returns.
            return new DuoBattleMatchInfo(input, extensionRegistry);
        }
    };

    public static Parser<DuoBattleMatchInfo> parser() {
        // The parser keeps no state between calls, so one shared instance serves every caller.
        return PARSER;
    }

    @Override
    public Parser<DuoBattleMatchInfo> getParserForType() {
        return PARSER;
    }

    @Override
    public DuoBattleMatchInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
