/*
 * Holds an immutable login request with four fields (an unsigned id, a token string, an unsigned
 * platform code and a trace id string) and converts it to and from the protobuf binary format.
 * Reading goes through PARSER, whose stream constructor decodes tags into the fields and keeps
 * unrecognised ones in unknownFields. Writing goes through writeTo and getSerializedSize, which
 * skip any field still at its zero or empty default. New values are set on the nested Builder,
 * whose buildPartial copies its fields into a fresh message. The two string fields are held as
 * either String or ByteString and switched lazily to whichever form was last requested.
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
 * im登录请求
 */
public final class ImLoginRequest extends GeneratedMessageV3 implements ImLoginRequestOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Shared instance with every field at its default (0 or empty string); toBuilder, newBuilder
     * and mergeFrom compare against it by identity to skip work.
     */
    private static final com.teltaria.zqproto.imdef.ImLoginRequest DEFAULT_INSTANCE = new com.teltaria.zqproto.imdef.ImLoginRequest();
    /**
     * Each parse entry point funnels into parsePartialFrom, which runs the stream constructor; the
     * inherited parseFrom variants then reject a result that is not initialized, which never
     * happens here because isInitialized reports true.
     */
    private static final Parser<com.teltaria.zqproto.imdef.ImLoginRequest> PARSER = new AbstractParser<com.teltaria.zqproto.imdef.ImLoginRequest>() {
        @Override
        public com.teltaria.zqproto.imdef.ImLoginRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new com.teltaria.zqproto.imdef.ImLoginRequest(input, extensionRegistry);
        }
    };
    /**
     * Field numbers as they appear on the wire; the tag read while parsing is number * 8 plus the
     * wire type, so uid (1, varint) arrives as tag 8 and token (2, length-delimited) as tag 18.
     */
    public static final int UID_FIELD_NUMBER = 1;
    public static final int TOKEN_FIELD_NUMBER = 2;
    public static final int PLATFORM_FIELD_NUMBER = 3;
    public static final int TRACEID_FIELD_NUMBER = 4;
    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Unsigned on the wire but held in a signed int, so a value of 2^31 or more reads back as
     * negative and is written out again unchanged.
     */
    private int uid_;
    /**
     * Holds either a String or a UTF-8 ByteString; volatile so a form cached by one getter on one
     * thread is seen by others, and a race only repeats the conversion because both forms carry
     * the same text.
     */
    private volatile Object token_;
    private int platform_;
    private volatile Object traceId_;

    private ImLoginRequest(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Sets the string fields to empty strings, which the default instance and the stream
     * constructor rely on before any tag is read.
     */
    private ImLoginRequest() {
        token_ = "";
        traceId_ = "";
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new com.teltaria.zqproto.imdef.ImLoginRequest();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Decodes one message from the stream; a field that appears twice keeps its last value,
     * because each case simply overwrites the field.
     */
    private ImLoginRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Starts from the empty-string defaults so that absent string fields are never null.
        this();
        Objects.requireNonNull(extensionRegistry);
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

        try {
            boolean done = false;

            while(!done) {
                // readTag returns 0 at the end of the input, which is the normal way the loop
                // ends.
                int tag = input.readTag();
                switch(tag) {
                    case 0:
                        done = true;
                        break;
                    case 8:
                        // Tag 8 = field 1 with wire type 0 (varint): (1 << 3) | 0.
                        this.uid_ = input.readUInt32();
                        break;
                    case 18:
                        // Tag 18 = (2 << 3) | 2, a length-delimited string; readStringRequireUtf8
                        // throws InvalidProtocolBufferException on malformed UTF-8, so a stored
                        // String is always valid text.
                        this.token_ = input.readStringRequireUtf8();
                        break;
                    case 24:
                        // Tag 24 = (3 << 3) | 0, a varint like uid.
                        this.platform_ = input.readUInt32();
                        break;
                    case 34:
                        // Tag 34 = (4 << 3) | 2, decoded the same way as the token.
                        this.traceId_ = input.readStringRequireUtf8();
                        break;
                    default:
                        // Any other tag is copied into unknownFields so it is written back out by
                        // writeTo; parseUnknownField returns false on an end-group tag, which also
                        // stops the loop.
                        if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message travels with the exception so callers such as
            // Builder.mergeFrom can still use the fields read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O failures are wrapped so every parse error surfaces as
            // InvalidProtocolBufferException carrying the unfinished message.
            throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
        } finally {
            // Runs even on failure, so the unfinished message attached to the exception still has
            // a complete unknown-field set.
            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
        }

    }

    public static final Descriptors.Descriptor getDescriptor() {
        // Schema descriptor held by ImDef; reflection-based operations and hashCode depend on it.
        return ImDef.internal_static_imdef_ImLoginRequest_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return ImDef.internal_static_imdef_ImLoginRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(com.teltaria.zqproto.imdef.ImLoginRequest.class, com.teltaria.zqproto.imdef.ImLoginRequest.Builder.class);
    }

    public int getUid() {
        return this.uid_;
    }

    /**
     * If the field still holds the bytes read from the wire, decodes them once and replaces the
     * field with the String so later calls skip the decoding.
     */
    public String getToken() {
        Object ref = this.token_;
        if (ref instanceof String) {
            return (String)ref;
        } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.token_ = s;
            return s;
        }
    }

    /**
     * Mirror of getToken: encodes a String to UTF-8 once and caches the ByteString; writeTo and
     * getSerializedSize call this, so after serialization the field holds bytes.
     */
    public ByteString getTokenBytes() {
        Object ref = this.token_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.token_ = b;
            return b;
        } else {
            return (ByteString)ref;
        }
    }

    public int getPlatform() {
        return this.platform_;
    }

    /**
     * Same lazy String/ByteString caching as getToken, applied to the trace id.
     */
    public String getTraceId() {
        Object ref = this.traceId_;
        if (ref instanceof String) {
            return (String)ref;
        } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.traceId_ = s;
            return s;
        }
    }

    /**
     * Same byte caching as getTokenBytes; called by writeTo and getSerializedSize for field 4.
     */
    public ByteString getTraceIdBytes() {
        Object ref = this.traceId_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.traceId_ = b;
            return b;
        } else {
            return (ByteString)ref;
        }
    }

    /**
     * There are no required fields, so the first call stores 1 and every call returns true.
     */
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        } else if (isInitialized == 0) {
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    /**
     * Writes the fields in ascending field-number order and then the retained unknown fields; any
     * field at 0 or empty is omitted, so a message with all defaults and no unknown fields writes
     * zero bytes.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.uid_ != 0) {
            output.writeUInt32(1, this.uid_);
        }

        // Calling getTokenBytes first converts token_ to a ByteString, so writeString receives the
        // encoded bytes rather than re-encoding a String.
        if (!this.getTokenBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, this.token_);
        }

        if (this.platform_ != 0) {
            output.writeUInt32(3, this.platform_);
        }

        if (!this.getTraceIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 4, this.traceId_);
        }

        this.unknownFields.writeTo(output);
    }

    /**
     * Memoizes the byte count in memoizedSize (-1 = not yet computed); this works because the
     * fields do not change after construction.
     */
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if (this.uid_ != 0) {
                // One tag byte plus the varint: uid 300 needs 9 bits, so two varint bytes and 3
                // bytes in total; a negative uid costs 5 varint bytes.
                size += CodedOutputStream.computeUInt32Size(1, this.uid_);
            }

            if (!this.getTokenBytes().isEmpty()) {
                // Covers the tag byte, the length varint and the UTF-8 bytes; a 10-byte token
                // costs 1 + 1 + 10 = 12.
                size += GeneratedMessageV3.computeStringSize(2, this.token_);
            }

            if (this.platform_ != 0) {
                size += CodedOutputStream.computeUInt32Size(3, this.platform_);
            }

            if (!this.getTraceIdBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(4, this.traceId_);
            }

            // Unknown fields add their own encoded size, so a round trip keeps the same length.
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }
    }

    /**
     * Compares the string fields as decoded Strings, so a message holding bytes and one holding a
     * String with the same text are equal; unknown fields must match too.
     */
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof com.teltaria.zqproto.imdef.ImLoginRequest)) {
            // For an object of another type, defers to the generic reflection-based comparison of
            // the parent class.
            return super.equals(obj);
        } else {
            com.teltaria.zqproto.imdef.ImLoginRequest other = (com.teltaria.zqproto.imdef.ImLoginRequest)obj;
            if (this.getUid() != other.getUid()) {
                return false;
            } else if (!this.getToken().equals(other.getToken())) {
                return false;
            } else if (this.getPlatform() != other.getPlatform()) {
                return false;
            } else if (!this.getTraceId().equals(other.getTraceId())) {
                return false;
            } else {
                return this.unknownFields.equals(other.unknownFields);
            }
        }
    }

    /**
     * Caches the result in memoizedHashCode, with 0 meaning not yet computed; a hash that really
     * comes out as 0 is recomputed on each call.
     */
    public int hashCode() {
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        } else {
            int hash = 41;
            // Mixes in the descriptor and each field number before its value, so equal values
            // stored in different fields still change the hash differently.
            hash = 19 * hash + getDescriptor().hashCode();
            hash = 37 * hash + 1;
            hash = 53 * hash + this.getUid();
            hash = 37 * hash + 2;
            hash = 53 * hash + this.getToken().hashCode();
            hash = 37 * hash + 3;
            hash = 53 * hash + this.getPlatform();
            hash = 37 * hash + 4;
            hash = 53 * hash + this.getTraceId().hashCode();
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }
    }

    public static com.teltaria.zqproto.imdef.ImLoginRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static com.teltaria.zqproto.imdef.ImLoginRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static com.teltaria.zqproto.imdef.ImLoginRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static com.teltaria.zqproto.imdef.ImLoginRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static com.teltaria.zqproto.imdef.ImLoginRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static com.teltaria.zqproto.imdef.ImLoginRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static com.teltaria.zqproto.imdef.ImLoginRequest parseFrom(InputStream input) throws IOException {
        // parseWithIOException unwraps a wrapped IOException so stream failures reach the caller
        // as IOException rather than as a protocol error.
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static com.teltaria.zqproto.imdef.ImLoginRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can share
     * one stream; returns null when the stream is already at its end.
     */
    public static com.teltaria.zqproto.imdef.ImLoginRequest parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static com.teltaria.zqproto.imdef.ImLoginRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static com.teltaria.zqproto.imdef.ImLoginRequest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static com.teltaria.zqproto.imdef.ImLoginRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public com.teltaria.zqproto.imdef.ImLoginRequest.Builder newBuilderForType() {
        return newBuilder();
    }

    public static com.teltaria.zqproto.imdef.ImLoginRequest.Builder newBuilder() {
        // Builders start from the defaults of the shared empty instance.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static com.teltaria.zqproto.imdef.ImLoginRequest.Builder newBuilder(com.teltaria.zqproto.imdef.ImLoginRequest prototype) {
        // Copies only the prototype's non-default fields and its unknown fields into a fresh
        // builder.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public com.teltaria.zqproto.imdef.ImLoginRequest.Builder toBuilder() {
        // The default instance has nothing to merge, so it gets a plain new builder; any other
        // message is copied in through mergeFrom.
        return this == DEFAULT_INSTANCE ? new com.teltaria.zqproto.imdef.ImLoginRequest.Builder() : (new com.teltaria.zqproto.imdef.ImLoginRequest.Builder()).mergeFrom(this);
    }

    protected com.teltaria.zqproto.imdef.ImLoginRequest.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new com.teltaria.zqproto.imdef.ImLoginRequest.Builder(parent);
    }

    public static com.teltaria.zqproto.imdef.ImLoginRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<com.teltaria.zqproto.imdef.ImLoginRequest> parser() {
        return PARSER;
    }

    public Parser<com.teltaria.zqproto.imdef.ImLoginRequest> getParserForType() {
        return PARSER;
    }

    public com.teltaria.zqproto.imdef.ImLoginRequest getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Mutable counterpart of the message; it holds the same four fields in the same forms, and the
     * string fields use the same lazy String/ByteString switching.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<com.teltaria.zqproto.imdef.ImLoginRequest.Builder> implements com.teltaria.zqproto.imdef.ImLoginRequestOrBuilder {
        private int uid_;
        private Object token_;
        private int platform_;
        private Object traceId_;

        public static final Descriptors.Descriptor getDescriptor() {
            return ImDef.internal_static_imdef_ImLoginRequest_descriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return ImDef.internal_static_imdef_ImLoginRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(com.teltaria.zqproto.imdef.ImLoginRequest.class, com.teltaria.zqproto.imdef.ImLoginRequest.Builder.class);
        }

        /**
         * Starts with the same empty-string defaults as the message so that build() on an
         * untouched builder equals the default instance.
         */
        private Builder() {
            this.token_ = "";
            this.traceId_ = "";
            this.maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.token_ = "";
            this.traceId_ = "";
            this.maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            boolean useFieldBuilders = com.teltaria.zqproto.imdef.ImLoginRequest.alwaysUseFieldBuilders;
        }

        /**
         * Also clears inherited state such as unknown fields through super.clear() before the four
         * fields are reset to their defaults.
         */
        public com.teltaria.zqproto.imdef.ImLoginRequest.Builder clear() {
            super.clear();
            this.uid_ = 0;
            this.token_ = "";
            this.platform_ = 0;
            this.traceId_ = "";
            return this;
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return ImDef.internal_static_imdef_ImLoginRequest_descriptor;
        }

        public com.teltaria.zqproto.imdef.ImLoginRequest getDefaultInstanceForType() {
            return com.teltaria.zqproto.imdef.ImLoginRequest.getDefaultInstance();
        }

        /**
         * The check cannot fail here because the message's isInitialized reports true, so this
         * returns what buildPartial builds.
         */
        public com.teltaria.zqproto.imdef.ImLoginRequest build() {
            com.teltaria.zqproto.imdef.ImLoginRequest result = this.buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            } else {
                return result;
            }
        }

        /**
         * The new message shares the builder's String or ByteString objects rather than copying
         * them, which is possible because both types are immutable.
         */
        public com.teltaria.zqproto.imdef.ImLoginRequest buildPartial() {
            com.teltaria.zqproto.imdef.ImLoginRequest result = new com.teltaria.zqproto.imdef.ImLoginRequest(this);
            result.uid_ = this.uid_;
            result.token_ = this.token_;
            result.platform_ = this.platform_;
            result.traceId_ = this.traceId_;
            this.onBuilt();
            return result;
        }

        public com.teltaria.zqproto.imdef.ImLoginRequest.Builder clone() {
            return (com.teltaria.zqproto.imdef.ImLoginRequest.Builder)super.clone();
        }

        public com.teltaria.zqproto.imdef.ImLoginRequest.Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return (com.teltaria.zqproto.imdef.ImLoginRequest.Builder)super.setField(field, value);
        }

        public com.teltaria.zqproto.imdef.ImLoginRequest.Builder clearField(Descriptors.FieldDescriptor field) {
            return (com.teltaria.zqproto.imdef.ImLoginRequest.Builder)super.clearField(field);
        }

        public com.teltaria.zqproto.imdef.ImLoginRequest.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return (com.teltaria.zqproto.imdef.ImLoginRequest.Builder)super.clearOneof(oneof);
        }

        public com.teltaria.zqproto.imdef.ImLoginRequest.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return (com.teltaria.zqproto.imdef.ImLoginRequest.Builder)super.setRepeatedField(field, index, value);
        }

        public com.teltaria.zqproto.imdef.ImLoginRequest.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return (com.teltaria.zqproto.imdef.ImLoginRequest.Builder)super.addRepeatedField(field, value);
        }

        /**
         * Routes a message of this type to the typed merge below; any other message goes through
         * the parent class's descriptor-driven merge.
         */
        public com.teltaria.zqproto.imdef.ImLoginRequest.Builder mergeFrom(Message other) {
            if (other instanceof com.teltaria.zqproto.imdef.ImLoginRequest) {
                return this.mergeFrom((com.teltaria.zqproto.imdef.ImLoginRequest)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Proto3 merge: only fields that are non-zero or non-empty in the other message overwrite
         * this builder, so merging can never reset a field back to 0 or to an empty string.
         */
        public com.teltaria.zqproto.imdef.ImLoginRequest.Builder mergeFrom(com.teltaria.zqproto.imdef.ImLoginRequest other) {
            if (other == com.teltaria.zqproto.imdef.ImLoginRequest.getDefaultInstance()) {
                return this;
            } else {
                if (other.getUid() != 0) {
                    this.setUid(other.getUid());
                }

                if (!other.getToken().isEmpty()) {
                    // Copies the other message's stored form (String or ByteString) directly and
                    // does not convert it.
                    this.token_ = other.token_;
                    this.onChanged();
                }

                if (other.getPlatform() != 0) {
                    this.setPlatform(other.getPlatform());
                }

                if (!other.getTraceId().isEmpty()) {
                    this.traceId_ = other.traceId_;
                    this.onChanged();
                }

                // Unknown fields from both sides are combined rather than replaced.
                this.mergeUnknownFields(other.unknownFields);
                this.onChanged();
                return this;
            }
        }

        /**
         * Parses a whole message and then merges it; on failure the fields decoded before the
         * error are still merged in the finally block, and then the exception is rethrown.
         */
        public com.teltaria.zqproto.imdef.ImLoginRequest.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            com.teltaria.zqproto.imdef.ImLoginRequest parsedMessage = null;

            try {
                parsedMessage = (com.teltaria.zqproto.imdef.ImLoginRequest)com.teltaria.zqproto.imdef.ImLoginRequest.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (com.teltaria.zqproto.imdef.ImLoginRequest)e.getUnfinishedMessage();
                // unwrapIOException rethrows the underlying IOException when the failure came from
                // the stream; otherwise it rethrows the protocol exception itself.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    this.mergeFrom(parsedMessage);
                }

            }

            return this;
        }

        public int getUid() {
            return this.uid_;
        }

        /**
         * Any int is accepted, including 0, which makes the field count as absent when serialized.
         */
        public com.teltaria.zqproto.imdef.ImLoginRequest.Builder setUid(int value) {
            this.uid_ = value;
            this.onChanged();
            return this;
        }

        public com.teltaria.zqproto.imdef.ImLoginRequest.Builder clearUid() {
            this.uid_ = 0;
            this.onChanged();
            return this;
        }

        /**
         * Same decode-once caching as the message's getToken; the builder's fields are plain, not
         * volatile.
         */
        public String getToken() {
            Object ref = this.token_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.token_ = s;
                return s;
            } else {
                return (String)ref;
            }
        }

        public ByteString getTokenBytes() {
            Object ref = this.token_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.token_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        /**
         * Null is rejected with NullPointerException; the text is stored as is and encoded only
         * when bytes are requested.
         */
        public com.teltaria.zqproto.imdef.ImLoginRequest.Builder setToken(String value) {
            Objects.requireNonNull(value);
            this.token_ = value;
            this.onChanged();
            return this;
        }

        public com.teltaria.zqproto.imdef.ImLoginRequest.Builder clearToken() {
            // Resets to the default instance's value, an empty string, so the field is omitted on
            // write.
            this.token_ = com.teltaria.zqproto.imdef.ImLoginRequest.getDefaultInstance().getToken();
            this.onChanged();
            return this;
        }

        /**
         * checkByteStringIsUtf8 throws IllegalArgumentException on malformed UTF-8, which keeps
         * getToken from ever decoding invalid bytes.
         */
        public com.teltaria.zqproto.imdef.ImLoginRequest.Builder setTokenBytes(ByteString value) {
            Objects.requireNonNull(value);
            com.teltaria.zqproto.imdef.ImLoginRequest.checkByteStringIsUtf8(value);
            this.token_ = value;
            this.onChanged();
            return this;
        }

        public int getPlatform() {
            return this.platform_;
        }

        /**
         * Like setUid, any int is accepted and 0 means absent on the wire.
         */
        public com.teltaria.zqproto.imdef.ImLoginRequest.Builder setPlatform(int value) {
            this.platform_ = value;
            this.onChanged();
            return this;
        }

        public com.teltaria.zqproto.imdef.ImLoginRequest.Builder clearPlatform() {
            this.platform_ = 0;
            this.onChanged();
            return this;
        }

        /**
         * Same decode-once caching as getToken, applied to the trace id.
         */
        public String getTraceId() {
            Object ref = this.traceId_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.traceId_ = s;
                return s;
            } else {
                return (String)ref;
            }
        }

        public ByteString getTraceIdBytes() {
            Object ref = this.traceId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.traceId_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        /**
         * Null is rejected as in setToken.
         */
        public com.teltaria.zqproto.imdef.ImLoginRequest.Builder setTraceId(String value) {
            Objects.requireNonNull(value);
            this.traceId_ = value;
            this.onChanged();
            return this;
        }

        public com.teltaria.zqproto.imdef.ImLoginRequest.Builder clearTraceId() {
            // Resets to the default instance's empty trace id.
            this.traceId_ = com.teltaria.zqproto.imdef.ImLoginRequest.getDefaultInstance().getTraceId();
            this.onChanged();
            return this;
        }

        /**
         * Same UTF-8 validation as setTokenBytes before the bytes are stored.
         */
        public com.teltaria.zqproto.imdef.ImLoginRequest.Builder setTraceIdBytes(ByteString value) {
            Objects.requireNonNull(value);
            com.teltaria.zqproto.imdef.ImLoginRequest.checkByteStringIsUtf8(value);
            this.traceId_ = value;
            this.onChanged();
            return this;
        }

        @Override
        public final com.teltaria.zqproto.imdef.ImLoginRequest.Builder setUnknownFields(final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        public final com.teltaria.zqproto.imdef.ImLoginRequest.Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
            return (com.teltaria.zqproto.imdef.ImLoginRequest.Builder)super.mergeUnknownFields(unknownFields);
        }

        /**
         * No field is required, so a builder can always be built.
         */
        @Override
        public final boolean isInitialized() {
            return true;
        }
    }
}
