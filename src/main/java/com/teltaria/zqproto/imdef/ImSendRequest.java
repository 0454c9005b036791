/*
 * Holds one message-send request as a message with seven fields: conversation id, content and
 * trace id as UTF-8 strings, index and to-uid as uint32, and type and conversation type as enum
 * numbers. Bytes enter through the static parseFrom methods or Builder.mergeFrom, both of which
 * reach PARSER and the private stream constructor. Output goes through writeTo and
 * getSerializedSize, which skip fields holding defaults and must apply the same skip rules. New
 * values are set on a Builder and copied into an immutable message by buildPartial. Each string
 * field holds either a String or a ByteString, swapped lazily by its getters.
 */
package com.teltaria.zqproto.imdef;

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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

/**
 * Protobuf type {@code com.teltaria.zqproto.imdef.ImSendRequest}
 */
public final class ImSendRequest extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.teltaria.zqproto.imdef.ImSendRequest)
        ImSendRequestOrBuilder {
    /**
     * Wire numbers of the fields. Each tag in the parsing switch is the field number times 8 plus
     * the wire type, so CONTENT_FIELD_NUMBER 2 with length-delimited type 2 gives tag 18, and
     * TYPE_FIELD_NUMBER 4 with varint type 0 gives tag 32.
     */
    public static final int CONVERSATION_ID_FIELD_NUMBER = 1;
    public static final int CONTENT_FIELD_NUMBER = 2;
    public static final int INDEX_FIELD_NUMBER = 3;
    public static final int TYPE_FIELD_NUMBER = 4;
    public static final int TO_UID_FIELD_NUMBER = 5;
    public static final int CONVERSATION_TYPE_FIELD_NUMBER = 6;
    public static final int TRACEID_FIELD_NUMBER = 7;
    private static final long serialVersionUID = 0L;
    /**
     * Shared all-defaults message returned by getDefaultInstance and used as the start of every
     * newBuilder call; toBuilder and Builder.mergeFrom compare against it by identity.
     */
    private static final com.teltaria.zqproto.imdef.ImSendRequest DEFAULT_INSTANCE;
    private static final Parser<com.teltaria.zqproto.imdef.ImSendRequest> PARSER;

    static {
        DEFAULT_INSTANCE = new com.teltaria.zqproto.imdef.ImSendRequest();
        // parsePartialFrom builds through the private stream constructor and does no
        // initialization check; the base parser's parseFrom methods call it and then check
        // isInitialized on the result.
        PARSER = new AbstractParser<com.teltaria.zqproto.imdef.ImSendRequest>() {
            @Override
            public com.teltaria.zqproto.imdef.ImSendRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new com.teltaria.zqproto.imdef.ImSendRequest(input, extensionRegistry);
            }
        };
    }

    /**
     * Volatile Object so that a getter can replace a String with its ByteString, or the reverse,
     * and other threads reading the same message see the stored object whole; both forms encode
     * the same text.
     */
    private volatile Object conversationId_;
    private volatile Object content_;
    /**
     * Enum fields keep the raw wire number. A number with no enum constant therefore survives a
     * parse-and-write round trip, and equals and hashCode compare it as a number.
     */
    private int type_;
    private int conversationType_;
    private volatile Object traceId_;
    /**
     * uint32 values sit in a signed int. A wire value above 2147483647 reads back negative, so
     * 4294967295 becomes -1, and it is written out again as the same unsigned value.
     */
    private int toUid_;
    private int index_;
    /**
     * Cached result of isInitialized: -1 means not yet computed, 1 means initialized and 0 means
     * not.
     */
    private byte memoizedIsInitialized;

    // Use ImSendRequest.newBuilder() to construct.
    private ImSendRequest(GeneratedMessageV3.Builder<?> builder) {
        // The base constructor takes the builder's unknown fields. The known field values are
        // assigned afterwards by buildPartial.
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
    }

    // Force using ImSendRequest.newBuilder().build().
    private ImSendRequest() {
        // Strings start empty and both enums start at number 0. index_ and toUid_ keep the int
        // default 0, so this constructor yields the all-defaults message.
        this.memoizedIsInitialized = (byte) -1;
        this.conversationId_ = "";
        this.content_ = "";
        this.type_ = 0;
        this.conversationType_ = 0;
        this.traceId_ = "";
    }

    /**
     * Reads tags until the input ends and stores each known field. Because each read replaces the
     * previous value, a field that appears twice keeps its last value.
     */
    private ImSendRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        // A null registry fails here, before any bytes are read.
        Objects.requireNonNull(extensionRegistry);
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
            while (!done) {
                try {
                    // readTag returns 0 at the end of the input, which ends the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            continue;
                        // Tag 10 is field 1 with wire type 2 (1*8+2). readStringRequireUtf8
                        // rejects bytes that are not valid UTF-8 by throwing
                        // InvalidProtocolBufferException, which then carries this partial message.
                        case 10:
                            this.conversationId_ = input.readStringRequireUtf8();
                            continue;
                        case 18:
                            this.content_ = input.readStringRequireUtf8();
                            continue;
                        // Tag 24 is field 3 as a varint (3*8+0); the uint32 arrives in the int as
                        // described on the field.
                        case 24:
                            this.index_ = input.readUInt32();
                            continue;
                        case 32:
                            // readEnum returns the number even when MessageType has no constant
                            // for it.
                            this.type_ = input.readEnum();
                            continue;
                        case 40:
                            this.toUid_ = input.readUInt32();
                            continue;
                        case 48:
                            this.conversationType_ = input.readEnum();
                            continue;
                        // Tag 58 is field 7 with wire type 2 (7*8+2).
                        case 58:
                            this.traceId_ = input.readStringRequireUtf8();
                            continue;
                        // Any other tag, including a known field number sent with an unexpected
                        // wire type, goes to unknownFields. parseUnknownField returns false on an
                        // end-group tag, which ends this message.
                        default:
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            continue;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaching this half-read message lets Builder.mergeFrom recover the fields
                    // read before the failure.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e2) {
                    // Other I/O errors are wrapped, so every failure leaves this constructor as
                    // InvalidProtocolBufferException carrying the partial message.
                    throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                }
            }
        } finally {
            // Runs on success and on failure, so the unfinished message handed out through the
            // exception also has its unknown fields set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // The descriptor lives in ImDef. Reflection, internalGetFieldAccessorTable and hashCode
        // all depend on that class being loaded.
        return ImDef.internal_static_imdef_ImSendRequest_descriptor;
    }

    public static Parser<com.teltaria.zqproto.imdef.ImSendRequest> parser() {
        return PARSER;
    }

    public static com.teltaria.zqproto.imdef.ImSendRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        // The ByteBuffer, ByteString and byte[] overloads report every failure as
        // InvalidProtocolBufferException, including failure of the initialization check.
        return PARSER.parseFrom(data);
    }

    public static com.teltaria.zqproto.imdef.ImSendRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static com.teltaria.zqproto.imdef.ImSendRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static com.teltaria.zqproto.imdef.ImSendRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static com.teltaria.zqproto.imdef.ImSendRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static com.teltaria.zqproto.imdef.ImSendRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static com.teltaria.zqproto.imdef.ImSendRequest parseFrom(InputStream input) throws IOException {
        // parseWithIOException lets an IOException from the underlying stream propagate as itself
        // rather than wrapped as a parse error.
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static com.teltaria.zqproto.imdef.ImSendRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static com.teltaria.zqproto.imdef.ImSendRequest parseDelimitedFrom(InputStream input) throws IOException {
        // Reads a varint length first and parses only that many bytes, so messages can be stacked
        // on one stream. It returns null when the stream is already at its end.
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static com.teltaria.zqproto.imdef.ImSendRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static com.teltaria.zqproto.imdef.ImSendRequest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static com.teltaria.zqproto.imdef.ImSendRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static com.teltaria.zqproto.imdef.ImSendRequest.Builder newBuilder() {
        // toBuilder on the default instance yields a fresh empty builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static com.teltaria.zqproto.imdef.ImSendRequest.Builder newBuilder(com.teltaria.zqproto.imdef.ImSendRequest prototype) {
        // Copies only the prototype's non-default fields and its unknown fields; see
        // Builder.mergeFrom for the merge rules.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static com.teltaria.zqproto.imdef.ImSendRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected Object newInstance(UnusedPrivateParameter unused) {
        // Returns a new all-defaults message, distinct from DEFAULT_INSTANCE.
        return new com.teltaria.zqproto.imdef.ImSendRequest();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the reflection accessors to this class and its Builder on the first call; later
        // calls reuse the same table.
        return ImDef.internal_static_imdef_ImSendRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(com.teltaria.zqproto.imdef.ImSendRequest.class, com.teltaria.zqproto.imdef.ImSendRequest.Builder.class);
    }

    /**
     * <code>string conversation_id = 1;</code>
     */
    @Override
    public String getConversationId() {
        // A ByteString, as left by getConversationIdBytes or a builder's setConversationIdBytes,
        // is decoded once and the String is cached in its place, so repeated calls return the same
        // object.
        Object ref = this.conversationId_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        this.conversationId_ = s;
        return s;
    }

    /**
     * <code>string conversation_id = 1;</code>
     */
    @Override
    public ByteString getConversationIdBytes() {
        // Encodes a stored String to UTF-8 and caches the ByteString. Alternating this with
        // getConversationId converts the value again on every call, because each getter swaps the
        // stored form.
        Object ref = this.conversationId_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.conversationId_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    /**
     * <code>string content = 2;</code>
     */
    @Override
    public String getContent() {
        // Same lazy decode-and-cache as getConversationId, applied to content_.
        Object ref = this.content_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        this.content_ = s;
        return s;
    }

    /**
     * <code>string content = 2;</code>
     */
    @Override
    public ByteString getContentBytes() {
        // Same encode-and-cache as getConversationIdBytes; writeTo and getSerializedSize call it
        // to test for emptiness.
        Object ref = this.content_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.content_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    /**
     * <pre>
     * 消息序号
     * </pre>
     *
     * <code>uint32 index = 3;</code>
     */
    @Override
    public int getIndex() {
        // Raw uint32 in a Java int; wire values of 2147483648 and above come back negative.
        return this.index_;
    }

    /**
     * <code>.imdef.MessageType type = 4;</code>
     */
    @Override
    public int getTypeValue() {
        // Raw number, including numbers that MessageType does not define.
        return this.type_;
    }

    /**
     * <code>.imdef.MessageType type = 4;</code>
     */
    @Override
    public com.teltaria.zqproto.imdef.MessageType getType() {
        // valueOf returns null for a number with no constant, and that case maps to UNRECOGNIZED,
        // so this getter does not return null. UNRECOGNIZED has no usable number; read
        // getTypeValue for the actual number.
        com.teltaria.zqproto.imdef.MessageType result = com.teltaria.zqproto.imdef.MessageType.valueOf(this.type_);
        return result == null ? com.teltaria.zqproto.imdef.MessageType.UNRECOGNIZED : result;
    }

    /**
     * <pre>
     * C2C: 目标用户
     * </pre>
     *
     * <code>uint32 to_uid = 5;</code>
     */
    @Override
    public int getToUid() {
        // Raw uint32; see getIndex for how large values appear.
        return this.toUid_;
    }

    /**
     * <pre>
     * 0: P2P
     * </pre>
     *
     * <code>.imdef.ConversationTypeEnum conversation_type = 6;</code>
     */
    @Override
    public int getConversationTypeValue() {
        // Raw number, kept even when ConversationTypeEnum has no constant for it.
        return this.conversationType_;
    }

    /**
     * <pre>
     * 0: P2P
     * </pre>
     *
     * <code>.imdef.ConversationTypeEnum conversation_type = 6;</code>
     */
    @Override
    public ConversationTypeEnum getConversationType() {
        // An unknown number maps to UNRECOGNIZED instead of null; getConversationTypeValue gives
        // the actual number.
        ConversationTypeEnum result = ConversationTypeEnum.valueOf(this.conversationType_);
        return result == null ? ConversationTypeEnum.UNRECOGNIZED : result;
    }

    /**
     * <pre>
     * 消息ID
     * </pre>
     *
     * <code>string traceId = 7;</code>
     */
    @Override
    public String getTraceId() {
        // Same lazy decode-and-cache as getConversationId, applied to traceId_.
        Object ref = this.traceId_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        this.traceId_ = s;
        return s;
    }

    /**
     * <pre>
     * 消息ID
     * </pre>
     *
     * <code>string traceId = 7;</code>
     */
    @Override
    public ByteString getTraceIdBytes() {
        // Encodes once and caches, in the same way as getConversationIdBytes.
        Object ref = this.traceId_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.traceId_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    @Override
    public final boolean isInitialized() {
        // The first call sees -1, stores 1 and returns true. Later calls read the cached byte.
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Writes the fields in field-number order and skips each one equal to its default, so an
        // all-defaults message writes only its unknown fields, possibly nothing. The Bytes getters
        // used in the checks also leave the encoded ByteString cached for writeString.
        if (!getConversationIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, this.conversationId_);
        }
        if (!getContentBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, this.content_);
        }
        if (this.index_ != 0) {
            output.writeUInt32(3, this.index_);
        }
        // Field 4 is left out when type_ equals the number of MessageType.Error.
        if (this.type_ != com.teltaria.zqproto.imdef.MessageType.Error.getNumber()) {
            output.writeEnum(4, this.type_);
        }
        if (this.toUid_ != 0) {
            output.writeUInt32(5, this.toUid_);
        }
        // Field 6 is left out when conversationType_ equals the number of
        // ConversationTypeEnum.P2P.
        if (this.conversationType_ != ConversationTypeEnum.P2P.getNumber()) {
            output.writeEnum(6, this.conversationType_);
        }
        if (!getTraceIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 7, this.traceId_);
        }
        // Unknown fields kept from parsing are written last, so fields this class does not
        // recognize pass through unchanged.
        this.unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int i;
        // A cached size is reused when present; -1 means not yet computed.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        // Adds the same terms that writeTo writes, under the same conditions; a change to one
        // method's skip rules must be made in the other, or the length prefix and the bytes will
        // disagree. For example, conversationId "ab" costs 1 tag byte + 1 length byte + 2 data
        // bytes = 4.
        if (!getConversationIdBytes().isEmpty()) {
            i = 0 + GeneratedMessageV3.computeStringSize(1, this.conversationId_);
        } else {
            i = 0;
        }
        if (!getContentBytes().isEmpty()) {
            i += GeneratedMessageV3.computeStringSize(2, this.content_);
        }
        if (this.index_ != 0) {
            i += CodedOutputStream.computeUInt32Size(3, this.index_);
        }
        if (this.type_ != com.teltaria.zqproto.imdef.MessageType.Error.getNumber()) {
            i += CodedOutputStream.computeEnumSize(4, this.type_);
        }
        if (this.toUid_ != 0) {
            i += CodedOutputStream.computeUInt32Size(5, this.toUid_);
        }
        if (this.conversationType_ != ConversationTypeEnum.P2P.getNumber()) {
            i += CodedOutputStream.computeEnumSize(6, this.conversationType_);
        }
        if (!getTraceIdBytes().isEmpty()) {
            i += GeneratedMessageV3.computeStringSize(7, this.traceId_);
        }
        // The fields cannot change after construction, and the lazy String/ByteString swaps do not
        // change the encoded bytes, so the cached total stays correct.
        this.memoizedSize = this.unknownFields.getSerializedSize() + i;
        return this.memoizedSize;
    }

    @Override
    public boolean equals(final Object obj) {
        // Strings are compared as decoded text, whatever form each side holds. Enums are compared
        // by raw number, uint32s by their int bits, and unknown fields are compared too.
        if (obj == this) {
            return true;
        }
        if (obj instanceof com.teltaria.zqproto.imdef.ImSendRequest) {
            com.teltaria.zqproto.imdef.ImSendRequest other = (com.teltaria.zqproto.imdef.ImSendRequest) obj;
            return ((((((getConversationId().equals(other.getConversationId())) && getContent().equals(other.getContent())) && getIndex() == other.getIndex()) && this.type_ == other.type_) && getToUid() == other.getToUid()) && this.conversationType_ == other.conversationType_) && getTraceId().equals(other.getTraceId()) && this.unknownFields.equals(other.unknownFields);
        }
        // Any other type is left to the base class comparison.
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // The result is cached in memoizedHashCode with 0 meaning not computed, so a hash that
        // works out to exactly 0 is recomputed on each call.
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        }
        // Mixes in the descriptor, then each field number followed by its value, then the unknown
        // fields. These are the same inputs that equals compares, so equal messages hash alike.
        int hash = 779 + getDescriptor().hashCode();
        hash = (hash * 37) + 1;
        hash = (hash * 53) + getConversationId().hashCode();
        hash = (hash * 37) + 2;
        hash = (hash * 53) + getContent().hashCode();
        hash = (hash * 37) + 3;
        hash = (hash * 53) + getIndex();
        hash = (hash * 37) + 4;
        hash = (hash * 53) + this.type_;
        hash = (hash * 37) + 5;
        hash = (hash * 53) + getToUid();
        hash = (hash * 37) + 6;
        hash = (hash * 53) + this.conversationType_;
        hash = (hash * 37) + 7;
        hash = (hash * 53) + getTraceId().hashCode();
        hash = (hash * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
    }

    @Override
    public Parser<com.teltaria.zqproto.imdef.ImSendRequest> getParserForType() {
        return PARSER;
    }

    @Override
    public com.teltaria.zqproto.imdef.ImSendRequest.Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public com.teltaria.zqproto.imdef.ImSendRequest.Builder toBuilder() {
        // The default instance yields a plain new Builder, since merging it would copy nothing.
        // Any other message is copied through Builder.mergeFrom, which skips default values.
        return this == DEFAULT_INSTANCE ? new com.teltaria.zqproto.imdef.ImSendRequest.Builder() : new com.teltaria.zqproto.imdef.ImSendRequest.Builder().mergeFrom(this);
    }

    @Override
    protected com.teltaria.zqproto.imdef.ImSendRequest.Builder newBuilderForType(BuilderParent parent) {
        // Creates a builder attached to a parent builder; its onChanged calls notify that parent.
        return new com.teltaria.zqproto.imdef.ImSendRequest.Builder(parent);
    }

    @Override
    public com.teltaria.zqproto.imdef.ImSendRequest getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Protobuf type {@code com.teltaria.zqproto.imdef.ImSendRequest}
     */
    public static final class Builder extends GeneratedMessageV3.Builder<com.teltaria.zqproto.imdef.ImSendRequest.Builder> implements
            // @@protoc_insertion_point(builder_implements:com.teltaria.zqproto.imdef.ImSendRequest)
            ImSendRequestOrBuilder {
        /**
         * Builder state mirrors the message fields and starts at the same defaults, so build on a
         * new builder returns an all-defaults message.
         */
        private int index_;
        private int toUid_;
        /**
         * Like the message fields, these hold either a String or a UTF-8 ByteString.
         */
        private Object conversationId_ = "";
        private Object content_ = "";
        private int type_ = 0;
        private int conversationType_ = 0;
        private Object traceId_ = "";

        // Construct using com.teltaria.zqproto.imdef.ImSendRequest.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return ImDef.internal_static_imdef_ImSendRequest_descriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return ImDef.internal_static_imdef_ImSendRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(com.teltaria.zqproto.imdef.ImSendRequest.class, com.teltaria.zqproto.imdef.ImSendRequest.Builder.class);
        }

        private void maybeForceBuilderInitialization() {
            boolean z = com.teltaria.zqproto.imdef.ImSendRequest.alwaysUseFieldBuilders;
        }

        @Override
        public com.teltaria.zqproto.imdef.ImSendRequest.Builder clear() {
            // The base clear drops the unknown fields; each known field is then reset to its
            // default.
            super.clear();
            this.conversationId_ = "";
            this.content_ = "";
            this.index_ = 0;
            this.type_ = 0;
            this.toUid_ = 0;
            this.conversationType_ = 0;
            this.traceId_ = "";
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return ImDef.internal_static_imdef_ImSendRequest_descriptor;
        }

        @Override
        public com.teltaria.zqproto.imdef.ImSendRequest getDefaultInstanceForType() {
            return com.teltaria.zqproto.imdef.ImSendRequest.getDefaultInstance();
        }

        @Override
        public com.teltaria.zqproto.imdef.ImSendRequest build() {
            // The new message starts with memoizedIsInitialized at -1, so isInitialized stores 1
            // and returns true, and the exception branch is not reached with the code shown.
            com.teltaria.zqproto.imdef.ImSendRequest result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public com.teltaria.zqproto.imdef.ImSendRequest buildPartial() {
            // Copies field references rather than contents. String and ByteString are immutable,
            // so later builder edits do not reach the built message, and the builder remains
            // usable afterwards.
            com.teltaria.zqproto.imdef.ImSendRequest result = new com.teltaria.zqproto.imdef.ImSendRequest(this);
            result.conversationId_ = this.conversationId_;
            result.content_ = this.content_;
            result.index_ = this.index_;
            result.type_ = this.type_;
            result.toUid_ = this.toUid_;
            result.conversationType_ = this.conversationType_;
            result.traceId_ = this.traceId_;
            onBuilt();
            return result;
        }

        @Override
        public com.teltaria.zqproto.imdef.ImSendRequest.Builder clone() {
            return (com.teltaria.zqproto.imdef.ImSendRequest.Builder) super.clone();
        }

        @Override
        public com.teltaria.zqproto.imdef.ImSendRequest.Builder setField(Descriptors.FieldDescriptor field, Object value) {
            // This and the other reflective overrides only narrow the base result to this Builder
            // type; values still go through the field accessor table.
            return (com.teltaria.zqproto.imdef.ImSendRequest.Builder) super.setField(field, value);
        }

        @Override
        public com.teltaria.zqproto.imdef.ImSendRequest.Builder clearField(Descriptors.FieldDescriptor field) {
            return (com.teltaria.zqproto.imdef.ImSendRequest.Builder) super.clearField(field);
        }

        @Override
        public com.teltaria.zqproto.imdef.ImSendRequest.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return (com.teltaria.zqproto.imdef.ImSendRequest.Builder) super.clearOneof(oneof);
        }

        @Override
        public com.teltaria.zqproto.imdef.ImSendRequest.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return (com.teltaria.zqproto.imdef.ImSendRequest.Builder) super.setRepeatedField(field, index, value);
        }

        @Override
        public com.teltaria.zqproto.imdef.ImSendRequest.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return (com.teltaria.zqproto.imdef.ImSendRequest.Builder) super.addRepeatedField(field, value);
        }

        @Override
        public com.teltaria.zqproto.imdef.ImSendRequest.Builder mergeFrom(Message other) {
            // Another ImSendRequest takes the typed merge below; any other Message type is merged
            // by the base class through reflection.
            if (other instanceof com.teltaria.zqproto.imdef.ImSendRequest) {
                return mergeFrom((com.teltaria.zqproto.imdef.ImSendRequest) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public com.teltaria.zqproto.imdef.ImSendRequest.Builder mergeFrom(com.teltaria.zqproto.imdef.ImSendRequest other) {
            // Merging the default instance changes nothing, so the method returns at once without
            // calling onChanged.
            if (other == com.teltaria.zqproto.imdef.ImSendRequest.getDefaultInstance()) {
                return this;
            }
            // Only non-default values in other overwrite this builder, so an empty string or a 0
            // never clears a set value. For example, builder content "hi" merged with other
            // content "" keeps "hi", while other index 5 replaces builder index 3.
            if (!other.getConversationId().isEmpty()) {
                // Takes over whichever form other holds, String or ByteString, without converting
                // it.
                this.conversationId_ = other.conversationId_;
                onChanged();
            }
            if (!other.getContent().isEmpty()) {
                this.content_ = other.content_;
                onChanged();
            }
            if (other.getIndex() != 0) {
                setIndex(other.getIndex());
            }
            // Compared by raw number, so unrecognized enum numbers are carried over as well.
            if (other.type_ != 0) {
                setTypeValue(other.getTypeValue());
            }
            if (other.getToUid() != 0) {
                setToUid(other.getToUid());
            }
            if (other.conversationType_ != 0) {
                setConversationTypeValue(other.getConversationTypeValue());
            }
            if (!other.getTraceId().isEmpty()) {
                this.traceId_ = other.traceId_;
                onChanged();
            }
            // Unknown fields are merged with the builder's own, not replaced, and onChanged runs
            // even when no known field was copied.
            mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public com.teltaria.zqproto.imdef.ImSendRequest.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            com.teltaria.zqproto.imdef.ImSendRequest parsedMessage = null;
            try {
                try {
                    parsedMessage = (com.teltaria.zqproto.imdef.ImSendRequest) com.teltaria.zqproto.imdef.ImSendRequest.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (com.teltaria.zqproto.imdef.ImSendRequest) e.getUnfinishedMessage();
                    // unwrapIOException returns the original IOException when the parse error
                    // wraps one, and otherwise the parse error itself.
                    throw e.unwrapIOException();
                }
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * <code>string conversation_id = 1;</code>
         */
        @Override
        public String getConversationId() {
            // Decodes a stored ByteString once and caches the String, in the same way as the
            // message's getter.
            Object ref = this.conversationId_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.conversationId_ = s;
                return s;
            }
            return (String) ref;
        }

        /**
         * <code>string conversation_id = 1;</code>
         */
        @Override
        public ByteString getConversationIdBytes() {
            // Encodes and caches in the same way as the message's getter; the cached form is
            // passed on to the message by buildPartial.
            Object ref = this.conversationId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.conversationId_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * <code>string conversation_id = 1;</code>
         */
        public com.teltaria.zqproto.imdef.ImSendRequest.Builder setConversationId(String value) {
            // null is rejected with NullPointerException; use clearConversationId to reset the
            // field.
            Objects.requireNonNull(value);
            this.conversationId_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string conversation_id = 1;</code>
         */
        public com.teltaria.zqproto.imdef.ImSendRequest.Builder clearConversationId() {
            // Resets to the default instance's value, the empty string.
            this.conversationId_ = com.teltaria.zqproto.imdef.ImSendRequest.getDefaultInstance().getConversationId();
            onChanged();
            return this;
        }

        /**
         * <code>string conversation_id = 1;</code>
         */
        public com.teltaria.zqproto.imdef.ImSendRequest.Builder setConversationIdBytes(ByteString value) {
            Objects.requireNonNull(value);
            // Bytes that are not valid UTF-8 are rejected before they are stored, so a ByteString
            // in this field always decodes cleanly.
            com.teltaria.zqproto.imdef.ImSendRequest.checkByteStringIsUtf8(value);
            this.conversationId_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string content = 2;</code>
         */
        @Override
        public String getContent() {
            // Lazy decode-and-cache for content_, as in getConversationId.
            Object ref = this.content_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.content_ = s;
                return s;
            }
            return (String) ref;
        }

        /**
         * <code>string content = 2;</code>
         */
        @Override
        public ByteString getContentBytes() {
            Object ref = this.content_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.content_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * <code>string content = 2;</code>
         */
        public com.teltaria.zqproto.imdef.ImSendRequest.Builder setContent(String value) {
            // null is rejected; clearContent resets the field instead.
            Objects.requireNonNull(value);
            this.content_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string content = 2;</code>
         */
        public com.teltaria.zqproto.imdef.ImSendRequest.Builder clearContent() {
            this.content_ = com.teltaria.zqproto.imdef.ImSendRequest.getDefaultInstance().getContent();
            onChanged();
            return this;
        }

        /**
         * <code>string content = 2;</code>
         */
        public com.teltaria.zqproto.imdef.ImSendRequest.Builder setContentBytes(ByteString value) {
            Objects.requireNonNull(value);
            // Rejects invalid UTF-8, as setConversationIdBytes does.
            com.teltaria.zqproto.imdef.ImSendRequest.checkByteStringIsUtf8(value);
            this.content_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 消息序号
         * </pre>
         *
         * <code>uint32 index = 3;</code>
         */
        @Override
        public int getIndex() {
            return this.index_;
        }

        /**
         * <pre>
         * 消息序号
         * </pre>
         *
         * <code>uint32 index = 3;</code>
         */
        public com.teltaria.zqproto.imdef.ImSendRequest.Builder setIndex(int value) {
            // Takes any int. A negative int is written as its unsigned 32-bit value, so -1 goes
            // out as 4294967295.
            this.index_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 消息序号
         * </pre>
         *
         * <code>uint32 index = 3;</code>
         */
        public com.teltaria.zqproto.imdef.ImSendRequest.Builder clearIndex() {
            this.index_ = 0;
            onChanged();
            return this;
        }

        /**
         * <code>.imdef.MessageType type = 4;</code>
         */
        @Override
        public int getTypeValue() {
            return this.type_;
        }

        /**
         * <code>.imdef.MessageType type = 4;</code>
         */
        public com.teltaria.zqproto.imdef.ImSendRequest.Builder setTypeValue(int value) {
            // Stores any number without checking it against MessageType; getType then reports
            // UNRECOGNIZED for a number with no constant.
            this.type_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>.imdef.MessageType type = 4;</code>
         */
        @Override
        public com.teltaria.zqproto.imdef.MessageType getType() {
            com.teltaria.zqproto.imdef.MessageType result = com.teltaria.zqproto.imdef.MessageType.valueOf(this.type_);
            return result == null ? com.teltaria.zqproto.imdef.MessageType.UNRECOGNIZED : result;
        }

        /**
         * <code>.imdef.MessageType type = 4;</code>
         */
        public com.teltaria.zqproto.imdef.ImSendRequest.Builder setType(com.teltaria.zqproto.imdef.MessageType value) {
            // null is rejected. UNRECOGNIZED cannot be passed, because its getNumber throws;
            // setTypeValue is the way to store an arbitrary number.
            Objects.requireNonNull(value);
            this.type_ = value.getNumber();
            onChanged();
            return this;
        }

        /**
         * <code>.imdef.MessageType type = 4;</code>
         */
        public com.teltaria.zqproto.imdef.ImSendRequest.Builder clearType() {
            // Number 0 is the value that mergeFrom treats as unset and does not copy.
            this.type_ = 0;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * C2C: 目标用户
         * </pre>
         *
         * <code>uint32 to_uid = 5;</code>
         */
        @Override
        public int getToUid() {
            return this.toUid_;
        }

        /**
         * <pre>
         * C2C: 目标用户
         * </pre>
         *
         * <code>uint32 to_uid = 5;</code>
         */
        public com.teltaria.zqproto.imdef.ImSendRequest.Builder setToUid(int value) {
            // Any int is accepted; negative values stand for uint32 values above 2147483647.
            this.toUid_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * C2C: 目标用户
         * </pre>
         *
         * <code>uint32 to_uid = 5;</code>
         */
        public com.teltaria.zqproto.imdef.ImSendRequest.Builder clearToUid() {
            this.toUid_ = 0;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 0: P2P
         * </pre>
         *
         * <code>.imdef.ConversationTypeEnum conversation_type = 6;</code>
         */
        @Override
        public int getConversationTypeValue() {
            return this.conversationType_;
        }

        /**
         * <pre>
         * 0: P2P
         * </pre>
         *
         * <code>.imdef.ConversationTypeEnum conversation_type = 6;</code>
         */
        public com.teltaria.zqproto.imdef.ImSendRequest.Builder setConversationTypeValue(int value) {
            // Any number is accepted unchecked; getConversationType maps unknown numbers to
            // UNRECOGNIZED.
            this.conversationType_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 0: P2P
         * </pre>
         *
         * <code>.imdef.ConversationTypeEnum conversation_type = 6;</code>
         */
        @Override
        public ConversationTypeEnum getConversationType() {
            ConversationTypeEnum result = ConversationTypeEnum.valueOf(this.conversationType_);
            return result == null ? ConversationTypeEnum.UNRECOGNIZED : result;
        }

        /**
         * <pre>
         * 0: P2P
         * </pre>
         *
         * <code>.imdef.ConversationTypeEnum conversation_type = 6;</code>
         */
        public com.teltaria.zqproto.imdef.ImSendRequest.Builder setConversationType(ConversationTypeEnum value) {
            Objects.requireNonNull(value);
            // As with setType, null is rejected and UNRECOGNIZED cannot supply a number.
            this.conversationType_ = value.getNumber();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 0: P2P
         * </pre>
         *
         * <code>.imdef.ConversationTypeEnum conversation_type = 6;</code>
         */
        public com.teltaria.zqproto.imdef.ImSendRequest.Builder clearConversationType() {
            // Number 0 is the value that mergeFrom treats as unset and does not copy.
            this.conversationType_ = 0;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 消息ID
         * </pre>
         *
         * <code>string traceId = 7;</code>
         */
        @Override
        public String getTraceId() {
            // Lazy decode-and-cache for traceId_, as in getConversationId.
            Object ref = this.traceId_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.traceId_ = s;
                return s;
            }
            return (String) ref;
        }

        /**
         * <pre>
         * 消息ID
         * </pre>
         *
         * <code>string traceId = 7;</code>
         */
        @Override
        public ByteString getTraceIdBytes() {
            Object ref = this.traceId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.traceId_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * <pre>
         * 消息ID
         * </pre>
         *
         * <code>string traceId = 7;</code>
         */
        public com.teltaria.zqproto.imdef.ImSendRequest.Builder setTraceId(String value) {
            // null is rejected; clearTraceId resets the field instead.
            Objects.requireNonNull(value);
            this.traceId_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 消息ID
         * </pre>
         *
         * <code>string traceId = 7;</code>
         */
        public com.teltaria.zqproto.imdef.ImSendRequest.Builder clearTraceId() {
            // Resets to the default instance's empty string.
            this.traceId_ = com.teltaria.zqproto.imdef.ImSendRequest.getDefaultInstance().getTraceId();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 消息ID
         * </pre>
         *
         * <code>string traceId = 7;</code>
         */
        public com.teltaria.zqproto.imdef.ImSendRequest.Builder setTraceIdBytes(ByteString value) {
            Objects.requireNonNull(value);
            // Rejects invalid UTF-8 before it is stored, as the other Bytes setters do.
            com.teltaria.zqproto.imdef.ImSendRequest.checkByteStringIsUtf8(value);
            this.traceId_ = value;
            onChanged();
            return this;
        }

        @Override
        public final com.teltaria.zqproto.imdef.ImSendRequest.Builder setUnknownFields(final UnknownFieldSet unknownFields) {
            // Replaces the whole unknown-field set, whereas mergeUnknownFields combines the two
            // sets.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final com.teltaria.zqproto.imdef.ImSendRequest.Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        @Override
        public final boolean isInitialized() {
            // Returns true regardless of the builder's state.
            return true;
        }
    }
}
