/*
 * Defines an immutable protocol-buffer reply that carries an error code, a text message, a list of
 * UserInfo entries, an unsigned count and a trace string, along with a mutable Builder that
 * assembles it. Bytes come in through the static parseFrom overloads, which delegate to PARSER;
 * PARSER runs the private stream constructor, which reads tagged fields one at a time. Bytes go
 * out through writeTo and getSerializedSize, which both skip fields that hold their default
 * values. Message and Builder both keep string fields as either a String or a UTF-8 ByteString and
 * swap between the two forms lazily on read. The Builder holds the list as a plain List until a
 * nested builder is needed, then moves it into a RepeatedFieldBuilderV3. DEFAULT_INSTANCE is the
 * empty prototype used by newBuilder and by the clear methods.
 */
package com.teltaria.zqproto.imdef;

import com.teltaria.zqproto.comm.ErrorType;
import com.teltaria.zqproto.user.UserInfo;
import com.teltaria.zqproto.user.UserInfoOrBuilder;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Protobuf type {@code com.teltaria.zqproto.imdef.ImGetBlockListDetailReply}
 */
@SuppressWarnings("all")
public final class ImGetBlockListDetailReply extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.teltaria.zqproto.imdef.ImGetBlockListDetailReply)
        ImGetBlockListDetailReplyOrBuilder {
private static final long serialVersionUID = 0L;
    // Use ImGetBlockListDetailReply.newBuilder() to construct.
    private ImGetBlockListDetailReply(GeneratedMessageV3.Builder<?> builder) {
        // This constructor leaves every field at its Java default; buildPartial assigns each field
        // directly on the new object right after this returns.
        super(builder);
    }
    private ImGetBlockListDetailReply() {
        // Sets the protocol defaults: code 0, empty strings and the shared immutable empty list.
        // DEFAULT_INSTANCE and newInstance start from these values, and so does the parsing
        // constructor, so any field missing from the input keeps them.
        code_ = 0;
        message_ = "";
        blockList_ = java.util.Collections.emptyList();
        traceId_ = "";
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        // Returns a new instance with default values for the base class's reflective instance
        // creation.
        return new ImGetBlockListDetailReply();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        // Holds the fields with unrecognized tags that were collected while parsing, so writeTo
        // can emit them again unchanged.
        return this.unknownFields;
    }
    private ImGetBlockListDetailReply(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Because parsing starts from the defaults, an absent field keeps its default. A scalar or
        // string field that appears twice keeps the last value read, while repeated block_list
        // entries are appended.
        this();
        // A null registry fails here with NullPointerException, before any input is read.
        Objects.requireNonNull(extensionRegistry);
        // Bit 0 records whether blockList_ has already been swapped for a private ArrayList during
        // this parse.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of input. Otherwise the tag is the field number
                // shifted left by 3, ORed with the wire type; field 3 as a length-delimited entry
                // gives 3<<3|2 = 26.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8: {
                        // The raw number is stored even if ErrorType has no constant for it;
                        // getCode reports such numbers as UNRECOGNIZED.
                        int rawValue = input.readEnum();
                        this.code_ = rawValue;
                        break;
                    }
                    case 18: {
                        // readStringRequireUtf8 throws InvalidProtocolBufferException when the
                        // bytes are not valid UTF-8.
                        String s = input.readStringRequireUtf8();

                        this.message_ = s;
                        break;
                    }
                    case 26: {
                        // The first entry replaces the shared empty list with a private ArrayList,
                        // and later entries append to it. Two tag-26 entries therefore yield a
                        // two-element list in wire order.
                        if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                            this.blockList_ = new java.util.ArrayList<UserInfo>();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        this.blockList_.add(
                                input.readMessage(UserInfo.parser(), extensionRegistry));
                        break;
                    }
                    case 32: {

                        // readUInt32 returns the 32-bit pattern as a Java int, so values above
                        // 2147483647 read as negative; for example, 4294967295 becomes -1.
                        this.maxCount_ = input.readUInt32();
                        break;
                    }
                    case 42: {
                        String s = input.readStringRequireUtf8();

                        this.traceId_ = s;
                        break;
                    }
                    default: {
                        // Tags this message does not know are kept in unknownFields. A false
                        // result, returned for an end-group tag, stops the loop.
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached to the exception, so callers such as
            // Builder.mergeFrom can keep the fields read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O errors are wrapped, so callers only ever see
            // InvalidProtocolBufferException from this constructor.
            throw new InvalidProtocolBufferException(e)
                    .setUnfinishedMessage(this);
        } finally {
            // This block runs on both success and failure, so even a partial message ends up with
            // an unmodifiable list and a built unknown-field set.
            if ((mutable_bitField0_ & 0x00000001) != 0) {
                this.blockList_ = java.util.Collections.unmodifiableList(this.blockList_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }
    public static final Descriptors.Descriptor
    getDescriptor() {
        // This is the schema description held by ImDef, which reflection and the field accessor
        // table use.
        return ImDef.internal_static_imdef_ImGetBlockListDetailReply_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // On first use, ensureFieldAccessorsInitialized binds the reflective accessors to this
        // class and its Builder.
        return ImDef.internal_static_imdef_ImGetBlockListDetailReply_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        ImGetBlockListDetailReply.class, ImGetBlockListDetailReply.Builder.class);
    }

    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * The field holds the raw enum number rather than an ErrorType, so numbers this code does not
     * know survive a parse and re-serialize round trip.
     */
    private int code_;
    /**
     * <code>.ErrorType code = 1;</code>
     * @return The enum numeric value on the wire for code.
     */
    @Override public int getCodeValue() {
        return code_;
    }
    /**
     * <code>.ErrorType code = 1;</code>
     * @return The code.
     */
    @Override public ErrorType getCode() {
        // valueOf returns null for a number with no constant, and that case maps to UNRECOGNIZED;
        // getCodeValue still exposes the raw number.
        ErrorType result = ErrorType.valueOf(code_);
        return result == null ? ErrorType.UNRECOGNIZED : result;
    }

    public static final int MESSAGE_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a ByteString for the same text. The field is volatile so that a
     * cached conversion written by one thread is seen by others.
     */
    private volatile Object message_;
    /**
     * <pre>
     *错误提示
     * </pre>
     *
     * <code>string message = 2;</code>
     * @return The message.
     */
    @Override
    public String getMessage() {
        // The value is read once into a local, so a concurrent swap of the field cannot change its
        // type between the instanceof check and the cast.
        Object ref = message_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();

            // The decoded text is cached, so later calls return it without decoding again.
            message_ = s;
            return s;
        }
    }
    /**
     * <pre>
     *错误提示
     * </pre>
     *
     * <code>string message = 2;</code>
     * @return The bytes for message.
     */
    @Override
    public ByteString
    getMessageBytes() {
        Object ref = message_;
        if (ref instanceof String) {
            // The encoded bytes are cached. writeTo and getSerializedSize call this method, so
            // after serialization the field holds the ByteString form.
            ByteString b = ByteString.copyFromUtf8(
                    (String) ref);
            message_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int BLOCK_LIST_FIELD_NUMBER = 3;
    /**
     * Holds the shared empty list, or a list wrapped as unmodifiable when parsing or building
     * finished.
     */
    private List<UserInfo> blockList_;
    /**
     * <pre>
     *屏蔽列表详情
     * </pre>
     *
     * <code>repeated .UserInfo block_list = 3;</code>
     */
    @Override
    public List<UserInfo> getBlockListList() {
        // Returns the stored list itself, without making a copy.
        return blockList_;
    }
    /**
     * <pre>
     *屏蔽列表详情
     * </pre>
     *
     * <code>repeated .UserInfo block_list = 3;</code>
     */
    @Override
    public List<? extends UserInfoOrBuilder>
    getBlockListOrBuilderList() {
        return blockList_;
    }
    /**
     * <pre>
     *屏蔽列表详情
     * </pre>
     *
     * <code>repeated .UserInfo block_list = 3;</code>
     */
    @Override
    public int getBlockListCount() {
        return blockList_.size();
    }
    /**
     * <pre>
     *屏蔽列表详情
     * </pre>
     *
     * <code>repeated .UserInfo block_list = 3;</code>
     */
    @Override
    public UserInfo getBlockList(int index) {
        // An index outside 0 to count-1 throws IndexOutOfBoundsException from the list.
        return blockList_.get(index);
    }
    /**
     * <pre>
     *屏蔽列表详情
     * </pre>
     *
     * <code>repeated .UserInfo block_list = 3;</code>
     */
    @Override
    public UserInfoOrBuilder getBlockListOrBuilder(
            int index) {
        return blockList_.get(index);
    }

    public static final int MAX_COUNT_FIELD_NUMBER = 4;
    /**
     * Holds the unsigned 32-bit value as a signed int bit pattern; see the parsing note for values
     * above 2147483647.
     */
    private int maxCount_;
    /**
     * <pre>
     *最大数量
     * </pre>
     *
     * <code>uint32 max_count = 4;</code>
     * @return The maxCount.
     */
    @Override
    public int getMaxCount() {
        return maxCount_;
    }

    public static final int TRACEID_FIELD_NUMBER = 5;
    /**
     * Uses the same dual String or ByteString storage and lazy caching as message_.
     */
    private volatile Object traceId_;
    /**
     * <pre>
     *追踪ID
     * </pre>
     *
     * <code>string traceId = 5;</code>
     * @return The traceId.
     */
    @Override
    public String getTraceId() {
        Object ref = traceId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();

            traceId_ = s;
            return s;
        }
    }
    /**
     * <pre>
     *追踪ID
     * </pre>
     *
     * <code>string traceId = 5;</code>
     * @return The bytes for traceId.
     */
    @Override
    public ByteString
    getTraceIdBytes() {
        Object ref = traceId_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8(
                    (String) ref);
            traceId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Caches the result: -1 means not yet computed, 1 means true and 0 means false.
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

        // There are no required fields to check, so the first call records 1 and every call
        // returns true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields equal to their default are not written. code is skipped when it equals the number
        // of ErrorType.Norm.
        if (this.code_ != ErrorType.Norm.getNumber()) {
            output.writeEnum(1, this.code_);
        }
        // This call both tests for an empty string and caches the ByteString form that writeString
        // then writes.
        if (!getMessageBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, message_);
        }
        // Each element is written as its own length-delimited field 3 entry in list order, and the
        // parser appends entries back in that same order.
        for (int i = 0; i < blockList_.size(); i++) {
            output.writeMessage(3, blockList_.get(i));
        }
        if (this.maxCount_ != 0) {
            output.writeUInt32(4, this.maxCount_);
        }
        if (!getTraceIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 5, traceId_);
        }
        // Unknown fields collected during parsing are written after all known fields.
        this.unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 means the size has not been computed yet. Once computed, the size is reused because
        // the fields of a built message are never reassigned.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // These conditions must mirror writeTo exactly. If they drift apart, the computed size no
        // longer matches the written bytes, and length-prefixed framing of this message breaks.
        if (this.code_ != ErrorType.Norm.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(1, this.code_);
        }
        if (!getMessageBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, message_);
        }
        // computeMessageSize counts the tag, the length prefix and the nested message's own size.
        for (int i = 0; i < blockList_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(3, blockList_.get(i));
        }
        if (this.maxCount_ != 0) {
            size += CodedOutputStream
                    .computeUInt32Size(4, this.maxCount_);
        }
        if (!getTraceIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(5, traceId_);
        }
        size += this.unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Any object that is not this type falls back to the base class comparison.
        if (!(obj instanceof ImGetBlockListDetailReply)) {
            return super.equals(obj);
        }
        ImGetBlockListDetailReply other = (ImGetBlockListDetailReply) obj;

        // Raw enum numbers are compared, so two unrecognized codes are equal only if their numbers
        // match.
        if (code_ != other.code_) {
            return false;
        }
        // Strings are compared as decoded text, so a String form and a ByteString form of the same
        // text count as equal.
        if (!getMessage()
                .equals(other.getMessage())) {
            return false;
        }
        if (!getBlockListList()
                .equals(other.getBlockListList())) {
            return false;
        }
        if (getMaxCount()
                != other.getMaxCount()) {
            return false;
        }
        if (!getTraceId()
                .equals(other.getTraceId())) {
            return false;
        }
        // Unknown fields are part of equality, so two messages that differ only in unrecognized
        // data are not equal.
        if (!this.unknownFields.equals(other.unknownFields)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // 0 means the hash has not been computed yet; a hash that actually comes out as 0 is
        // recomputed on every call.
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        }
        // The hash starts from the descriptor, then mixes in each field number with multiplier 37
        // and each value with multiplier 53. The block list contributes only when it is non-empty.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + CODE_FIELD_NUMBER;
        hash = (53 * hash) + code_;
        hash = (37 * hash) + MESSAGE_FIELD_NUMBER;
        hash = (53 * hash) + getMessage().hashCode();
        if (getBlockListCount() > 0) {
            hash = (37 * hash) + BLOCK_LIST_FIELD_NUMBER;
            hash = (53 * hash) + getBlockListList().hashCode();
        }
        hash = (37 * hash) + MAX_COUNT_FIELD_NUMBER;
        // maxCount is added as its signed int bit pattern.
        hash = (53 * hash) + getMaxCount();
        hash = (37 * hash) + TRACEID_FIELD_NUMBER;
        hash = (53 * hash) + getTraceId().hashCode();
        hash = (29 * hash) + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
    }

    /**
     * This overload and the other byte-based ones delegate to PARSER and report malformed input as
     * InvalidProtocolBufferException.
     */
    public static ImGetBlockListDetailReply parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static ImGetBlockListDetailReply parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ImGetBlockListDetailReply parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static ImGetBlockListDetailReply parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ImGetBlockListDetailReply parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static ImGetBlockListDetailReply parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * The stream-based overloads go through parseWithIOException, which reports stream failures as
     * IOException rather than a wrapped protocol exception.
     */
    public static ImGetBlockListDetailReply parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static ImGetBlockListDetailReply parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then exactly that many bytes. This makes it the
     * reading side of writeDelimitedTo, so several messages can follow each other in one stream.
     */
    public static ImGetBlockListDetailReply parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }
    public static ImGetBlockListDetailReply parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static ImGetBlockListDetailReply parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static ImGetBlockListDetailReply parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }
    public static Builder newBuilder() {
        // The default instance's toBuilder returns a fresh Builder with nothing merged in.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ImGetBlockListDetailReply prototype) {
        // Copies the prototype through mergeFrom, so only its non-default fields and non-empty
        // list carry over.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
        // Merging from the default instance would copy nothing, so that case skips mergeFrom.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // The parent lets a nested Builder report its changes to the enclosing builder.
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * Protobuf type {@code com.teltaria.zqproto.imdef.ImGetBlockListDetailReply}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.teltaria.zqproto.imdef.ImGetBlockListDetailReply)
            ImGetBlockListDetailReplyOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return ImDef.internal_static_imdef_ImGetBlockListDetailReply_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return ImDef.internal_static_imdef_ImGetBlockListDetailReply_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            ImGetBlockListDetailReply.class, ImGetBlockListDetailReply.Builder.class);
        }

        // Construct using com.teltaria.zqproto.imdef.ImGetBlockListDetailReply.newBuilder()
        private Builder() {
            // Decides whether the list starts out inside a field builder.
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
            // When the base class flag alwaysUseFieldBuilders is set, the list is moved into a
            // RepeatedFieldBuilderV3 immediately rather than on first demand.
            if (ImGetBlockListDetailReply.alwaysUseFieldBuilders) {
                getBlockListFieldBuilder();
            }
        }
        @Override
        public Builder clear() {
            // The base clear resets unknown fields before this method resets each known field to
            // its default.
            super.clear();
            code_ = 0;

            message_ = "";

            // Without a field builder, the list goes back to the shared empty list and the
            // ownership bit is cleared, so the next edit copies it first. With a field builder,
            // that builder is emptied in place.
            if (blockListBuilder_ == null) {
                blockList_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
            } else {
                blockListBuilder_.clear();
            }
            maxCount_ = 0;

            traceId_ = "";

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return ImDef.internal_static_imdef_ImGetBlockListDetailReply_descriptor;
        }

        @Override
        public ImGetBlockListDetailReply getDefaultInstanceForType() {
            return ImGetBlockListDetailReply.getDefaultInstance();
        }

        @Override
        public ImGetBlockListDetailReply build() {
            // isInitialized is always true for this type, so build returns the same object as
            // buildPartial and never throws here.
            ImGetBlockListDetailReply result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public ImGetBlockListDetailReply buildPartial() {
            ImGetBlockListDetailReply result = new ImGetBlockListDetailReply(this);
            result.code_ = code_;
            result.message_ = message_;
            if (blockListBuilder_ == null) {
                // An owned list is wrapped as unmodifiable and the ownership bit is cleared. The
                // built message and this Builder then share one list, and the next Builder edit
                // copies it through ensureBlockListIsMutable instead of changing the built
                // message.
                if (((bitField0_ & 0x00000001) != 0)) {
                    blockList_ = java.util.Collections.unmodifiableList(blockList_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.blockList_ = blockList_;
            } else {
                // The field builder builds each nested entry and returns them as an immutable
                // list.
                result.blockList_ = blockListBuilder_.build();
            }
            result.maxCount_ = maxCount_;
            result.traceId_ = traceId_;
            // onBuilt lets the base class reset its change-tracking state after a build.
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
            // Messages of this exact type take the typed merge below; any other message goes
            // through the base class's reflective merge.
            if (other instanceof ImGetBlockListDetailReply) {
                return mergeFrom((ImGetBlockListDetailReply)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(ImGetBlockListDetailReply other) {
            // The default instance has no non-default fields, so merging it changes nothing.
            if (other == ImGetBlockListDetailReply.getDefaultInstance()) {
                return this;
            }
            // Scalar fields are overwritten only when the other message holds a non-default value,
            // so a merge can never reset a field to its default; lists are appended.
            if (other.code_ != 0) {
                setCodeValue(other.getCodeValue());
            }
            if (!other.getMessage().isEmpty()) {
                // Copies whichever form, String or ByteString, the other message currently holds,
                // without converting it.
                message_ = other.message_;
                onChanged();
            }
            if (blockListBuilder_ == null) {
                if (!other.blockList_.isEmpty()) {
                    // An empty list here adopts the other message's immutable list without
                    // copying, with the ownership bit cleared. Merging [a,b] into [] shares that
                    // list; a later addBlockList(c) first copies it, giving a new list [a,b,c].
                    if (blockList_.isEmpty()) {
                        blockList_ = other.blockList_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        // A non-empty list is copied into an owned ArrayList if needed and then
                        // extended, so [x] merged with [a,b] gives [x,a,b].
                        ensureBlockListIsMutable();
                        blockList_.addAll(other.blockList_);
                    }
                    onChanged();
                }
            } else {
                if (!other.blockList_.isEmpty()) {
                    // An empty field builder is disposed and the other message's list is adopted
                    // directly. A new field builder is created only when alwaysUseFieldBuilders is
                    // set.
                    if (blockListBuilder_.isEmpty()) {
                        blockListBuilder_.dispose();
                        blockListBuilder_ = null;
                        blockList_ = other.blockList_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                        blockListBuilder_ =
                                ImGetBlockListDetailReply.alwaysUseFieldBuilders ?
                                        getBlockListFieldBuilder() : null;
                    } else {
                        blockListBuilder_.addAllMessages(other.blockList_);
                    }
                }
            }
            if (other.getMaxCount() != 0) {
                setMaxCount(other.getMaxCount());
            }
            if (!other.getTraceId().isEmpty()) {
                traceId_ = other.traceId_;
                onChanged();
            }
            // Unknown fields from the other message are merged into this Builder's unknown-field
            // set.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            ImGetBlockListDetailReply parsedMessage = null;
            try {
                // Parses a complete message first and merges it afterwards, rather than writing
                // fields into this Builder while reading.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On failure the partly read message is taken from the exception. The finally
                // block still merges it before the exception propagates, so fields read before the
                // error are kept.
                parsedMessage = (ImGetBlockListDetailReply) e.getUnfinishedMessage();
                // If an IOException caused the failure, unwrapIOException rethrows that exception
                // itself.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }
        /**
         * Bit 0 is set while blockList_ is an ArrayList owned by this Builder that may be changed
         * in place.
         */
        private int bitField0_;

        private int code_ = 0;
        /**
         * <code>.ErrorType code = 1;</code>
         * @return The enum numeric value on the wire for code.
         */
        @Override public int getCodeValue() {
            return code_;
        }
        /**
         * <code>.ErrorType code = 1;</code>
         * @param value The enum numeric value on the wire for code to set.
         * @return This builder for chaining.
         */
        public Builder setCodeValue(int value) {

            // Any int is accepted without checking it against ErrorType.
            code_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>.ErrorType code = 1;</code>
         * @return The code.
         */
        @Override
        public ErrorType getCode() {
            ErrorType result = ErrorType.valueOf(code_);
            return result == null ? ErrorType.UNRECOGNIZED : result;
        }
        /**
         * <code>.ErrorType code = 1;</code>
         * @param value The code to set.
         * @return This builder for chaining.
         */
        public Builder setCode(ErrorType value) {
            Objects.requireNonNull(value);

            // Stores the constant's number, so getCodeValue later returns that same number.
            code_ = value.getNumber();
            onChanged();
            return this;
        }
        /**
         * <code>.ErrorType code = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearCode() {

            // Resets the code to 0; writeTo still writes the field if Norm's number differs from
            // 0.
            code_ = 0;
            onChanged();
            return this;
        }

        /**
         * Uses the same String or ByteString storage as the message's field, but this field is not
         * volatile.
         */
        private Object message_ = "";
        /**
         * <pre>
         *错误提示
         * </pre>
         *
         * <code>string message = 2;</code>
         * @return The message.
         */
        public String getMessage() {
            Object ref = message_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                message_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <pre>
         *错误提示
         * </pre>
         *
         * <code>string message = 2;</code>
         * @return The bytes for message.
         */
        public ByteString
        getMessageBytes() {
            Object ref = message_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                message_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <pre>
         *错误提示
         * </pre>
         *
         * <code>string message = 2;</code>
         * @param value The message to set.
         * @return This builder for chaining.
         */
        public Builder setMessage(
                String value) {
            Objects.requireNonNull(value);

            message_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *错误提示
         * </pre>
         *
         * <code>string message = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearMessage() {

            // Resets to the default instance's message, which is the empty string.
            message_ = getDefaultInstance().getMessage();
            onChanged();
            return this;
        }
        /**
         * <pre>
         *错误提示
         * </pre>
         *
         * <code>string message = 2;</code>
         * @param value The bytes for message to set.
         * @return This builder for chaining.
         */
        public Builder setMessageBytes(
                ByteString value) {
            Objects.requireNonNull(value);
            // Bytes that are not valid UTF-8 are rejected with an exception before they are
            // stored.
            checkByteStringIsUtf8(value);

            message_ = value;
            onChanged();
            return this;
        }

        private List<UserInfo> blockList_ =
                java.util.Collections.emptyList();
        /**
         * Copies the list on first write: the shared empty list, or a list adopted from a message,
         * is copied into a new ArrayList before any change, so those shared lists are never
         * modified.
         */
        private void ensureBlockListIsMutable() {
            if (!((bitField0_ & 0x00000001) != 0)) {
                blockList_ = new java.util.ArrayList<UserInfo>(blockList_);
                bitField0_ |= 0x00000001;
            }
        }

        /**
         * Stays null until a nested builder is needed. After that it holds the entries and
         * blockList_ is null.
         */
        private RepeatedFieldBuilderV3<
                UserInfo, UserInfo.Builder, UserInfoOrBuilder> blockListBuilder_;

        /**
         * <pre>
         *屏蔽列表详情
         * </pre>
         *
         * <code>repeated .UserInfo block_list = 3;</code>
         */
        public List<UserInfo> getBlockListList() {
            if (blockListBuilder_ == null) {
                // Returns a read-only view of the current list, without copying.
                return java.util.Collections.unmodifiableList(blockList_);
            } else {
                return blockListBuilder_.getMessageList();
            }
        }
        /**
         * <pre>
         *屏蔽列表详情
         * </pre>
         *
         * <code>repeated .UserInfo block_list = 3;</code>
         */
        public int getBlockListCount() {
            if (blockListBuilder_ == null) {
                return blockList_.size();
            } else {
                return blockListBuilder_.getCount();
            }
        }
        /**
         * <pre>
         *屏蔽列表详情
         * </pre>
         *
         * <code>repeated .UserInfo block_list = 3;</code>
         */
        public UserInfo getBlockList(int index) {
            if (blockListBuilder_ == null) {
                return blockList_.get(index);
            } else {
                return blockListBuilder_.getMessage(index);
            }
        }
        /**
         * <pre>
         *屏蔽列表详情
         * </pre>
         *
         * <code>repeated .UserInfo block_list = 3;</code>
         */
        public Builder setBlockList(
                int index, UserInfo value) {
            if (blockListBuilder_ == null) {
                // The null check runs only on the plain-list path; on the other path, null
                // handling is left to RepeatedFieldBuilderV3.
                Objects.requireNonNull(value);
                ensureBlockListIsMutable();
                blockList_.set(index, value);
                onChanged();
            } else {
                blockListBuilder_.setMessage(index, value);
            }
            return this;
        }
        /**
         * <pre>
         *屏蔽列表详情
         * </pre>
         *
         * <code>repeated .UserInfo block_list = 3;</code>
         */
        public Builder setBlockList(
                int index, UserInfo.Builder builderForValue) {
            if (blockListBuilder_ == null) {
                ensureBlockListIsMutable();
                // The builder's current state is built immediately, so later edits to
                // builderForValue do not change the stored entry.
                blockList_.set(index, builderForValue.build());
                onChanged();
            } else {
                blockListBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }
        /**
         * <pre>
         *屏蔽列表详情
         * </pre>
         *
         * <code>repeated .UserInfo block_list = 3;</code>
         */
        public Builder addBlockList(UserInfo value) {
            if (blockListBuilder_ == null) {
                Objects.requireNonNull(value);
                ensureBlockListIsMutable();
                blockList_.add(value);
                onChanged();
            } else {
                blockListBuilder_.addMessage(value);
            }
            return this;
        }
        /**
         * <pre>
         *屏蔽列表详情
         * </pre>
         *
         * <code>repeated .UserInfo block_list = 3;</code>
         */
        public Builder addBlockList(
                int index, UserInfo value) {
            if (blockListBuilder_ == null) {
                Objects.requireNonNull(value);
                ensureBlockListIsMutable();
                blockList_.add(index, value);
                onChanged();
            } else {
                blockListBuilder_.addMessage(index, value);
            }
            return this;
        }
        /**
         * <pre>
         *屏蔽列表详情
         * </pre>
         *
         * <code>repeated .UserInfo block_list = 3;</code>
         */
        public Builder addBlockList(
                UserInfo.Builder builderForValue) {
            if (blockListBuilder_ == null) {
                ensureBlockListIsMutable();
                blockList_.add(builderForValue.build());
                onChanged();
            } else {
                blockListBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }
        /**
         * <pre>
         *屏蔽列表详情
         * </pre>
         *
         * <code>repeated .UserInfo block_list = 3;</code>
         */
        public Builder addBlockList(
                int index, UserInfo.Builder builderForValue) {
            if (blockListBuilder_ == null) {
                ensureBlockListIsMutable();
                blockList_.add(index, builderForValue.build());
                onChanged();
            } else {
                blockListBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }
        /**
         * <pre>
         *屏蔽列表详情
         * </pre>
         *
         * <code>repeated .UserInfo block_list = 3;</code>
         */
        public Builder addAllBlockList(
                Iterable<? extends UserInfo> values) {
            if (blockListBuilder_ == null) {
                ensureBlockListIsMutable();
                // Appends each value to the owned list, in the order the iterable yields them.
                AbstractMessageLite.Builder.addAll(
                        values, blockList_);
                onChanged();
            } else {
                blockListBuilder_.addAllMessages(values);
            }
            return this;
        }
        /**
         * <pre>
         *屏蔽列表详情
         * </pre>
         *
         * <code>repeated .UserInfo block_list = 3;</code>
         */
        public Builder clearBlockList() {
            if (blockListBuilder_ == null) {
                // Returns to the shared empty list and clears the ownership bit, matching the
                // state of a fresh Builder.
                blockList_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
            } else {
                blockListBuilder_.clear();
            }
            return this;
        }
        /**
         * <pre>
         *屏蔽列表详情
         * </pre>
         *
         * <code>repeated .UserInfo block_list = 3;</code>
         */
        public Builder removeBlockList(int index) {
            if (blockListBuilder_ == null) {
                ensureBlockListIsMutable();
                // Removing an entry shifts later entries down by one index.
                blockList_.remove(index);
                onChanged();
            } else {
                blockListBuilder_.remove(index);
            }
            return this;
        }
        /**
         * <pre>
         *屏蔽列表详情
         * </pre>
         *
         * <code>repeated .UserInfo block_list = 3;</code>
         */
        public UserInfo.Builder getBlockListBuilder(
                int index) {
            // Forces the switch to the field builder, after which every list operation goes
            // through blockListBuilder_.
            return getBlockListFieldBuilder().getBuilder(index);
        }
        /**
         * <pre>
         *屏蔽列表详情
         * </pre>
         *
         * <code>repeated .UserInfo block_list = 3;</code>
         */
        public UserInfoOrBuilder getBlockListOrBuilder(
                int index) {
            if (blockListBuilder_ == null) {
                return blockList_.get(index);
            } else {
                return blockListBuilder_.getMessageOrBuilder(index);
            }
        }
        /**
         * <pre>
         *屏蔽列表详情
         * </pre>
         *
         * <code>repeated .UserInfo block_list = 3;</code>
         */
        public List<? extends UserInfoOrBuilder>
        getBlockListOrBuilderList() {
            if (blockListBuilder_ != null) {
                return blockListBuilder_.getMessageOrBuilderList();
            } else {
                return java.util.Collections.unmodifiableList(blockList_);
            }
        }
        /**
         * <pre>
         *屏蔽列表详情
         * </pre>
         *
         * <code>repeated .UserInfo block_list = 3;</code>
         */
        public UserInfo.Builder addBlockListBuilder() {
            // Appends a default UserInfo and returns its builder; edits made through that builder
            // show up in the list when this Builder is built.
            return getBlockListFieldBuilder().addBuilder(
                    UserInfo.getDefaultInstance());
        }
        /**
         * <pre>
         *屏蔽列表详情
         * </pre>
         *
         * <code>repeated .UserInfo block_list = 3;</code>
         */
        public UserInfo.Builder addBlockListBuilder(
                int index) {
            return getBlockListFieldBuilder().addBuilder(
                    index, UserInfo.getDefaultInstance());
        }
        /**
         * <pre>
         *屏蔽列表详情
         * </pre>
         *
         * <code>repeated .UserInfo block_list = 3;</code>
         */
        public List<UserInfo.Builder>
        getBlockListBuilderList() {
            return getBlockListFieldBuilder().getBuilderList();
        }
        private RepeatedFieldBuilderV3<
                UserInfo, UserInfo.Builder, UserInfoOrBuilder>
        getBlockListFieldBuilder() {
            if (blockListBuilder_ == null) {
                // Hands over the current list, together with whether this Builder owns it, the
                // parent for change notices and the clean state. After addBlockList(a), for
                // example, the owned ArrayList [a] is passed as mutable.
                blockListBuilder_ = new RepeatedFieldBuilderV3<
                        UserInfo, UserInfo.Builder, UserInfoOrBuilder>(
                        blockList_,
                        ((bitField0_ & 0x00000001) != 0),
                        getParentForChildren(),
                        isClean());
                // Setting blockList_ to null means every plain-list branch is skipped from here
                // on, because each branch tests blockListBuilder_ first.
                blockList_ = null;
            }
            return blockListBuilder_;
        }

        /**
         * Holds the unsigned 32-bit value as a signed int bit pattern.
         */
        private int maxCount_;
        /**
         * <pre>
         *最大数量
         * </pre>
         *
         * <code>uint32 max_count = 4;</code>
         * @return The maxCount.
         */
        @Override
        public int getMaxCount() {
            return maxCount_;
        }
        /**
         * <pre>
         *最大数量
         * </pre>
         *
         * <code>uint32 max_count = 4;</code>
         * @param value The maxCount to set.
         * @return This builder for chaining.
         */
        public Builder setMaxCount(int value) {

            // Any int is accepted: a negative value is written as its unsigned equivalent, so -1
            // goes on the wire as 4294967295.
            maxCount_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *最大数量
         * </pre>
         *
         * <code>uint32 max_count = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearMaxCount() {

            maxCount_ = 0;
            onChanged();
            return this;
        }

        /**
         * Uses the same String or ByteString storage and lazy caching as message_ in this Builder.
         */
        private Object traceId_ = "";
        /**
         * <pre>
         *追踪ID
         * </pre>
         *
         * <code>string traceId = 5;</code>
         * @return The traceId.
         */
        public String getTraceId() {
            Object ref = traceId_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                traceId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <pre>
         *追踪ID
         * </pre>
         *
         * <code>string traceId = 5;</code>
         * @return The bytes for traceId.
         */
        public ByteString
        getTraceIdBytes() {
            Object ref = traceId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                traceId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <pre>
         *追踪ID
         * </pre>
         *
         * <code>string traceId = 5;</code>
         * @param value The traceId to set.
         * @return This builder for chaining.
         */
        public Builder setTraceId(
                String value) {
            Objects.requireNonNull(value);

            traceId_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *追踪ID
         * </pre>
         *
         * <code>string traceId = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearTraceId() {

            // Resets to the default instance's trace string, which is empty.
            traceId_ = getDefaultInstance().getTraceId();
            onChanged();
            return this;
        }
        /**
         * <pre>
         *追踪ID
         * </pre>
         *
         * <code>string traceId = 5;</code>
         * @param value The bytes for traceId to set.
         * @return This builder for chaining.
         */
        public Builder setTraceIdBytes(
                ByteString value) {
            Objects.requireNonNull(value);
            // Bytes that are not valid UTF-8 are rejected with an exception before they are
            // stored.
            checkByteStringIsUtf8(value);

            traceId_ = value;
            onChanged();
            return this;
        }
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Overridden so that chained calls return this Builder type.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Merges into the unknown fields already present rather than replacing them.
            return super.mergeUnknownFields(unknownFields);
        }
    }

    // @@protoc_insertion_point(class_scope:com.teltaria.zqproto.imdef.ImGetBlockListDetailReply)
    private static final ImGetBlockListDetailReply DEFAULT_INSTANCE;
    static {
        // Built with the no-argument constructor, so every field holds its default value.
        DEFAULT_INSTANCE = new ImGetBlockListDetailReply();
    }

    public static ImGetBlockListDetailReply getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<ImGetBlockListDetailReply>
            PARSER = new AbstractParser<ImGetBlockListDetailReply>() {
        @Override
        public ImGetBlockListDetailReply parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Each call creates a new message through the stream constructor, and errors carry the
            // unfinished message.
            return new ImGetBlockListDetailReply(input, extensionRegistry);
        }
    };

    public static Parser<ImGetBlockListDetailReply> parser() {
        // Returns the single shared parser; it keeps no state between calls.
        return PARSER;
    }

    @Override
    public Parser<ImGetBlockListDetailReply> getParserForType() {
        return PARSER;
    }

    @Override
    public ImGetBlockListDetailReply getDefaultInstanceForType() {
        // Returns the same shared default instance as getDefaultInstance.
        return DEFAULT_INSTANCE;
    }

}
