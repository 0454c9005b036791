/*
 * TicketInfo is an immutable protocol buffer message with four scalar fields: uid, count, a UTF-8
 * currency string and a tip flag. Its nested Builder collects values and copies them into a new
 * instance. Every static parseFrom variant goes through PARSER to the private stream constructor,
 * which reads tags until the input ends. writeTo and getSerializedSize skip any field still at its
 * default (zero, empty or false) and append the unknown fields kept during parsing. Descriptors
 * and reflection accessor tables come from HfSys.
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

public final class TicketInfo extends GeneratedMessageV3 implements TicketInfoOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Field numbers are used for the wire tags (number times 8 plus wire type) and are also mixed
     * into hashCode.
     */
    public static final int UID_FIELD_NUMBER = 1;

    /**
     * Zero is both the default and the value that is never written, so a parsed message cannot
     * tell "absent" from "0".
     */
    private int uid_ = 0;
    public static final int COUNT_FIELD_NUMBER = 2;

    private int count_ = 0;
    public static final int CURRENCY_FIELD_NUMBER = 3;

    /**
     * Holds either a String or a ByteString. getCurrency and getCurrencyBytes each convert on
     * demand and store the converted form here for later calls.
     */
    private volatile Object currency_ = "";
    public static final int TIPFLAG_FIELD_NUMBER = 4;

    private boolean tipFlag_ = false;
    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means true and 0 means false. With no
     * required fields, only 1 is ever stored.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Used by Builder.buildPartial, which assigns the fields right after this call.
     */
    private TicketInfo(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Creates the all-default message used for DEFAULT_INSTANCE and as the starting point for
     * stream parsing.
     */
    private TicketInfo() {
        currency_ = "";
    }

    @Override
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new TicketInfo();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    /**
     * Reads fields from the stream until tag 0 or an end-group tag. A field that appears more than
     * once keeps its last value.
     */
    private TicketInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        Objects.requireNonNull(extensionRegistry);
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag packs field number and wire type, e.g. 26 = 3 << 3 | 2 is field 3
                // length-delimited, and 8, 16 and 32 are fields 1, 2 and 4 as varints.
                int tag = input.readTag();
                switch(tag) {
                // readTag returns 0 at end of input, which finishes the message.
                case 0:
                    done = true;
                    break;
                case 8:
                    {
                        // readUInt32 yields a Java int, so values above 2147483647 appear as
                        // negative numbers.
                        uid_ = input.readUInt32();
                        break;
                    }
                case 16:
                    {
                        count_ = input.readUInt32();
                        break;
                    }
                case 26:
                    {
                        // Rejects invalid UTF-8 with an InvalidProtocolBufferException and stores
                        // the decoded String.
                        currency_ = input.readStringRequireUtf8();
                        break;
                    }
                case 32:
                    {
                        tipFlag_ = input.readBool();
                        break;
                    }
                default:
                    {
                        // Unrecognised tags are kept in unknownFields so they are written back out
                        // unchanged. A false return means an end-group tag was seen, which stops
                        // the loop.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so callers such as Builder.mergeFrom can still
            // use the fields read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs even when parsing fails, so the unfinished message attached to the exception
            // still has its unknown fields set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return HfSys.internal_static_hfsys_TicketInfo_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return HfSys.internal_static_hfsys_TicketInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(TicketInfo.class, TicketInfo.Builder.class);
    }

    public int getUid() {
        return uid_;
    }

    public int getCount() {
        return count_;
    }

    /**
     * A ByteString here comes from getCurrencyBytes or setCurrencyBytes. It is decoded once and
     * replaced by the String.
     */
    public String getCurrency() {
        Object ref = currency_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            currency_ = s;
            return s;
        }
    }

    /**
     * Encodes the String once and keeps the bytes, so later serialization can reuse them without
     * encoding again.
     */
    public ByteString getCurrencyBytes() {
        Object ref = currency_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            currency_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public boolean getTipFlag() {
        return tipFlag_;
    }

    @Override
    public final boolean isInitialized() {
        // Uses the cached answer when there is one. Otherwise there are no required fields to
        // check, so it records and returns true.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1)
            return true;
        if (isInitialized == 0)
            return false;
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in field-number order, each only when not at its default. For example
        // uid 0 and tipFlag false add no bytes.
        if (uid_ != 0) {
            output.writeUInt32(1, uid_);
        }
        if (count_ != 0) {
            output.writeUInt32(2, count_);
        }
        // The emptiness check goes through getCurrencyBytes, which also caches the encoded form
        // that writeString then writes.
        if (!getCurrencyBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 3, currency_);
        }
        if (tipFlag_ != false) {
            output.writeBool(4, tipFlag_);
        }
        // Unknown fields from parsing are written after the known ones.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed. The cached size stays valid because a built message's fields
        // do not change.
        int size = memoizedSize;
        if (size != -1)
            return size;
        size = 0;
        if (uid_ != 0) {
            // For example uid 5 takes 1 tag byte plus 1 varint byte = 2, and count 300 takes 1
            // plus 2 = 3.
            size += CodedOutputStream.computeUInt32Size(1, uid_);
        }
        if (count_ != 0) {
            size += CodedOutputStream.computeUInt32Size(2, count_);
        }
        if (!getCurrencyBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(3, currency_);
        }
        if (tipFlag_ != false) {
            size += CodedOutputStream.computeBoolSize(4, tipFlag_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Any other Message type is compared by the superclass's reflection-based equality.
        if (!(obj instanceof TicketInfo)) {
            return super.equals(obj);
        }
        TicketInfo other = (TicketInfo) obj;
        if (getUid() != other.getUid())
            return false;
        if (getCount() != other.getCount())
            return false;
        // Compares decoded strings, so a String-backed and a ByteString-backed currency with the
        // same text are equal.
        if (!getCurrency().equals(other.getCurrency()))
            return false;
        if (getTipFlag() != other.getTipFlag())
            return false;
        if (!unknownFields.equals(other.unknownFields))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Zero means not computed. A hash that really comes out as 0 is simply recomputed on every
        // call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Starts from the descriptor, then mixes each field number (times 37) and value (times
        // 53), then the unknown fields (times 29).
        int hash = 779;
        hash = ((37 * hash) + getDescriptor().hashCode());
        hash = ((37 * hash) + UID_FIELD_NUMBER);
        hash = ((53 * hash) + getUid());
        hash = ((37 * hash) + COUNT_FIELD_NUMBER);
        hash = ((53 * hash) + getCount());
        hash = ((37 * hash) + CURRENCY_FIELD_NUMBER);
        hash = ((53 * hash) + getCurrency().hashCode());
        hash = ((37 * hash) + TIPFLAG_FIELD_NUMBER);
        hash = ((53 * hash) + Internal.hashBoolean(getTipFlag()));
        hash = ((29 * hash) + unknownFields.hashCode());
        memoizedHashCode = hash;
        return hash;
    }

    public static TicketInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TicketInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TicketInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TicketInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TicketInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TicketInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Routes stream IOExceptions through unchanged instead of wrapping them as protocol errors.
     */
    public static TicketInfo parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static TicketInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and parses only that many bytes, so several messages can
     * share one stream.
     */
    public static TicketInfo parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static TicketInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static TicketInfo parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static TicketInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public TicketInfo.Builder newBuilderForType() {
        return newBuilder();
    }

    public static TicketInfo.Builder newBuilder() {
        // The default instance's toBuilder returns an empty Builder without merging anything.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static TicketInfo.Builder newBuilder(TicketInfo prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public TicketInfo.Builder toBuilder() {
        // Merging this instance copies only its non-default fields and unknown fields, which for a
        // message is all the data it holds.
        return this == DEFAULT_INSTANCE ? new TicketInfo.Builder() : new TicketInfo.Builder().mergeFrom(this);
    }

    @Override
    protected TicketInfo.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        TicketInfo.Builder builder = new TicketInfo.Builder(parent);
        return builder;
    }

    public static TicketInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<TicketInfo> parser() {
        return PARSER;
    }

    @Override
    public Parser<TicketInfo> getParserForType() {
        return PARSER;
    }

    @Override
    public TicketInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * All-default shared instance. newBuilder, toBuilder and mergeFrom recognise it by identity to
     * skip work.
     */
    private static final TicketInfo DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new TicketInfo();
    }

    private static final Parser<TicketInfo> PARSER = new AbstractParser<TicketInfo>() {

        @Override
        public TicketInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new TicketInfo(input, extensionRegistry);
        }
    };

    /**
     * Mutable counterpart of TicketInfo with the same four fields. Setters call onChanged so a
     * parent builder learns of edits, and build copies the current values into a new message.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<TicketInfo.Builder> implements TicketInfoOrBuilder {

        private int uid_;

        private int count_;

        /**
         * Like the message field, holds either a String or a ByteString, converted lazily by the
         * getters below.
         */
        private Object currency_ = "";

        private boolean tipFlag_;

        public static final Descriptors.Descriptor getDescriptor() {
            return HfSys.internal_static_hfsys_TicketInfo_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return HfSys.internal_static_hfsys_TicketInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(TicketInfo.class, TicketInfo.Builder.class);
        }

        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            // The body is empty because this message has no nested message fields that would need
            // field builders.
            if (TicketInfo.alwaysUseFieldBuilders) {
            }
        }

        @Override
        public TicketInfo.Builder clear() {
            // Resets every field to the same default the message uses, so build after clear equals
            // the default instance.
            super.clear();
            uid_ = 0;
            count_ = 0;
            currency_ = "";
            tipFlag_ = false;
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return HfSys.internal_static_hfsys_TicketInfo_descriptor;
        }

        @Override
        public TicketInfo getDefaultInstanceForType() {
            return TicketInfo.getDefaultInstance();
        }

        @Override
        public TicketInfo build() {
            // isInitialized is always true for this type, so this check never throws here.
            TicketInfo result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public TicketInfo buildPartial() {
            // currency_ is passed over by reference in whatever form it holds. Both String and
            // ByteString are immutable, so later builder changes replace the reference rather than
            // altering the built message.
            TicketInfo result = new TicketInfo(this);
            result.uid_ = uid_;
            result.count_ = count_;
            result.currency_ = currency_;
            result.tipFlag_ = tipFlag_;
            onBuilt();
            return result;
        }

        @Override
        public TicketInfo.Builder clone() {
            return super.clone();
        }

        @Override
        public TicketInfo.Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }

        @Override
        public TicketInfo.Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        @Override
        public TicketInfo.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        @Override
        public TicketInfo.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public TicketInfo.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public TicketInfo.Builder mergeFrom(Message other) {
            // A TicketInfo takes the typed path below. Any other Message is merged field by field
            // through reflection.
            if (other instanceof TicketInfo) {
                return mergeFrom((TicketInfo) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public TicketInfo.Builder mergeFrom(TicketInfo other) {
            // Merging the default instance would change nothing, so it returns at once.
            if (other == TicketInfo.getDefaultInstance())
                return this;
            // Only non-default values overwrite. For example, builder uid 7 merged with other uid
            // 0 keeps 7, while other count 3 sets count to 3.
            if (other.getUid() != 0) {
                setUid(other.getUid());
            }
            if (other.getCount() != 0) {
                setCount(other.getCount());
            }
            if (!other.getCurrency().isEmpty()) {
                // Copies the raw field so no String/ByteString conversion happens during the
                // merge.
                currency_ = other.currency_;
                onChanged();
            }
            if (other.getTipFlag() != false) {
                setTipFlag(other.getTipFlag());
            }
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public TicketInfo.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            TicketInfo parsedMessage = null;
            try {
                // If parsing fails, the finally block still merges the partial message taken from
                // the exception, so fields read before the error are kept.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (TicketInfo) e.getUnfinishedMessage();
                // If the failure wraps an IOException, that underlying exception is rethrown
                // instead.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        @Override
        public int getUid() {
            return uid_;
        }

        public TicketInfo.Builder setUid(int value) {
            uid_ = value;
            onChanged();
            return this;
        }

        public TicketInfo.Builder clearUid() {
            uid_ = 0;
            onChanged();
            return this;
        }

        @Override
        public int getCount() {
            return count_;
        }

        public TicketInfo.Builder setCount(int value) {
            count_ = value;
            onChanged();
            return this;
        }

        public TicketInfo.Builder clearCount() {
            count_ = 0;
            onChanged();
            return this;
        }

        @Override
        public String getCurrency() {
            Object ref = currency_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                currency_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString getCurrencyBytes() {
            Object ref = currency_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                currency_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public TicketInfo.Builder setCurrency(String value) {
            // Null is rejected with a NullPointerException. An empty string is accepted and is
            // then left out on serialization.
            Objects.requireNonNull(value);
            currency_ = value;
            onChanged();
            return this;
        }

        public TicketInfo.Builder clearCurrency() {
            // Sets the field to the default instance's value, the empty string.
            currency_ = TicketInfo.getDefaultInstance().getCurrency();
            onChanged();
            return this;
        }

        public TicketInfo.Builder setCurrencyBytes(ByteString value) {
            Objects.requireNonNull(value);
            // Invalid UTF-8 bytes are rejected here, before they are stored, so the later decode
            // in getCurrency always works.
            TicketInfo.checkByteStringIsUtf8(value);
            currency_ = value;
            onChanged();
            return this;
        }

        @Override
        public boolean getTipFlag() {
            return tipFlag_;
        }

        public TicketInfo.Builder setTipFlag(boolean value) {
            tipFlag_ = value;
            onChanged();
            return this;
        }

        public TicketInfo.Builder clearTipFlag() {
            tipFlag_ = false;
            onChanged();
            return this;
        }

        @Override
        public final TicketInfo.Builder setUnknownFields(final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final TicketInfo.Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        @Override
        public final boolean isInitialized() {
            // Always true because TicketInfo declares no required fields.
            return true;
        }
    }
}
