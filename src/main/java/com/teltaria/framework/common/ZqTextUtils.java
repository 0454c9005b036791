/*
 * Builds coloured and formatted spannable text and parses numbers with a fallback. spanFormat
 * works like String.format but keeps styling. It first makes span colours opaque through
 * fixSpanColor, then scans the text with FORMAT_SEQUENCE and replaces each sequence in place.
 * Spanned arguments for %s are inserted as they are, and any other conversion is formatted one
 * argument at a time with String.format. getSpannedString feeds it a string resource with its
 * styling kept.
 */
package com.teltaria.framework.common;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ZqTextUtils {

    public static SpannableStringBuilder setTextAndColor(String text, int color) {
        // The color argument must be a color resource id; it is resolved to an ARGB value here.
        color = ContextCompat.getColor(ContextProvider.get(), color);
        SpannableStringBuilder style = new SpannableStringBuilder();
        // Null or empty text yields an empty builder with no span.
        if (text != null) {
            if (!text.equals("")) {
                style.append(text);
                style.setSpan(new ForegroundColorSpan(color), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                style.append("");
            }
        } else {
            style.append("");
        }
        return style;
    }

    public static SpannedString getSpannedString(int resId, Object... args) {

        // getText keeps the resource's own spans, which spanFormat then preserves.
        return spanFormat(ContextProvider.get().getText(resId), args);
    }

    public static SpannedString spanFormat(Locale locale, CharSequence format, Object... args) {
        format = fixSpanColor(format);
        SpannableStringBuilder ssb = new SpannableStringBuilder(format);
        // Starts at -1 so the first sequential specifier advances it to argument 0.
        int index = -1;
        int start;
        CharSequence substitution;

        // Scanning resumes after the inserted text, so a "%" inside a substitution is not parsed
        // again: "%d%%" with 5 becomes "5" (i = 1), then "5%" (i = 2).
        for (int i = 0; i < ssb.length(); i = start + substitution.length()) {
            // A fresh matcher is needed on each pass because replace changes the builder.
            Matcher matcher = FORMAT_SEQUENCE.matcher(ssb);
            if (!matcher.find(i)) {
                break;
            }
            start = matcher.start();
            int end = matcher.end();
            // Group 1 is "n$", "<" or ""; group 2 holds flags and width; group 3 is the
            // conversion.
            String argumentIndex = matcher.group(1);
            String flags = matcher.group(2);
            String conversion = matcher.group(3);
            switch (conversion) {
                case "%":
                    //percent
                    substitution = "%";
                    break;
                case "n":
                    //newLine
                    substitution = "\n";
                    break;
                default:
                    // an explicit arg_index$ does not move the sequential argument index
                    int nextIndex;
                    switch (argumentIndex) {
                        case "":
                            //next argument consumed
                            index++;
                            nextIndex = index;
                            break;
                        // "<" reuses the last consumed argument, so it needs a sequential argument
                        // before it.
                        case "<":
                            //previous argument consumed
                            nextIndex = index;
                            break;
                        default:
                            //arg_index$
                            int width = argumentIndex.length() - 1;
                            nextIndex = index;
                            index = Integer.parseInt(argumentIndex.substring(0, width)) - 1;
                            break;
                    }
                    // Too few arguments throw ArrayIndexOutOfBoundsException.
                    Object a = args[index];
                    if (conversion.equals("s") && a instanceof Spanned) {
                        //Spanned
                        substitution = (Spanned) a;
                    } else {
                        //non-Spanned fallback to String.format()
                        substitution = String.format(locale, "%" + flags + conversion, a);
                    }
                    index = nextIndex;
            }

            ssb.replace(start, end, substitution);
        }
        return new SpannedString(ssb);
    }

    public static SpannedString spanFormat(CharSequence format, Object... args) {

        return spanFormat(Locale.getDefault(), format, args);
    }

    /**
     * The conversion is one letter other than t/T, or "%", or t/T followed by a letter such as
     * "%tY".
     */
    private static final Pattern FORMAT_SEQUENCE = Pattern.compile("%([0-9]+\\$|<?)([^a-zA-z%]*)([[a-zA-Z%]&&[^tT]]|[tT][a-zA-Z])");

    /**
     * Works on a copy, so the caller's text keeps its spans. Each ForegroundColorSpan is replaced
     * with the same range and flags but with alpha forced to 0xFF, e.g. 0x00FF0000 becomes
     * 0xFFFF0000.
     */
    private static CharSequence fixSpanColor(CharSequence spanString) {
        if (spanString instanceof Spanned) {

            SpannableString content = new SpannableString(spanString);
            int length = content.length();
            ForegroundColorSpan[] foregroundColorSpans = content.getSpans(0, length, ForegroundColorSpan.class);
            for (ForegroundColorSpan span : foregroundColorSpans) {
                content.setSpan(new ForegroundColorSpan(span.getForegroundColor() | 0xFF000000),
                        content.getSpanStart(span), content.getSpanEnd(span), content.getSpanFlags(span));
                content.removeSpan(span);
            }
            spanString = content;
        }
        return spanString;
    }

    /**
     * Null, empty, non-numeric or out-of-range input returns dflt, e.g. optInt("12a", 0) gives 0.
     */
    public static int optInt(String str, int dflt) {
        if (TextUtils.isEmpty(str)) return dflt;
        try {
            return Integer.parseInt(str);
        } catch (Exception e) {
            return dflt;
        }

    }

    public static long optLong(String str, long dflt) {
        if (TextUtils.isEmpty(str)) return dflt;
        try {
            return Long.parseLong(str);
        } catch (Exception e) {
            return dflt;
        }

    }

}
