/*
 * Holds one message with five fields (a nested CommReply in res, three UTF-8 strings teamId, token
 * and uniqueId, and an unsigned 32-bit duoTeamId) and converts it to and from the protobuf wire
 * format. Bytes come in through the static parseFrom overloads or Builder.mergeFrom, and all of
 * these reach the private stream constructor through PARSER. Bytes go out through writeTo, whose
 * skip rules getSerializedSize copies exactly. Messages are made by copying a Builder's state in
 * buildPartial, and toBuilder goes the other way. Each string field holds either a String or a
 * ByteString and is swapped in place when the other form is asked for, while the size and hash are
 * cached after their first computation.
 */
package com.teltaria.zqproto.hfsys;

import com.teltaria.zqproto.comm.CommReply;
import com.teltaria.zqproto.comm.CommReplyOrBuilder;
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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

/**
 * Protobuf type {@code com.teltaria.zqproto.hfsys.DuoStartGameInfo}
 */
public final class DuoStartGameInfo extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.teltaria.zqproto.hfsys.DuoStartGameInfo)
        DuoStartGameInfoOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Shared empty message, with every string "" and res_ null; toBuilder and Builder.mergeFrom
     * compare against it by identity to skip useless copying.
     */
    private static final DuoStartGameInfo DEFAULT_INSTANCE;
    /**
     * Field numbers are combined with a wire type to form the tags the parsing constructor
     * matches, as (number << 3) | wireType.
     */
    public static final int RES_FIELD_NUMBER = 1;
    /**
     * Null means absent: hasRes tests for null and getRes substitutes CommReply's default
     * instance, so callers of getRes never receive null.
     */
    private CommReply res_;
    public static final int TEAMID_FIELD_NUMBER = 2;
    /**
     * Holds a String or a ByteString; volatile so that a form swapped in by one thread's getter
     * becomes visible to other threads.
     */
    private volatile Object teamId_;
    public static final int DUOTEAMID_FIELD_NUMBER = 3;
    /**
     * Unsigned on the wire but stored as a signed int, so 4294967295 read from the wire comes back
     * as -1.
     */
    private int duoTeamId_;
    public static final int TOKEN_FIELD_NUMBER = 4;
    private volatile Object token_;
    public static final int UNIQUEID_FIELD_NUMBER = 5;
    private volatile Object uniqueId_;
    /**
     * -1 means not yet checked and 1 means initialized; isInitialized stores 1 on its first call.
     */
    private byte memoizedIsInitialized = (byte) -1;
    private static final Parser<DuoStartGameInfo> PARSER;
    static {
        // Every parse path ends in the stream constructor below, which may hand back a partly
        // filled message attached to the exception it throws.
        PARSER = new AbstractParser<DuoStartGameInfo>() {
            public DuoStartGameInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new DuoStartGameInfo(input, extensionRegistry);
            }
        };
        DEFAULT_INSTANCE = new DuoStartGameInfo();
    }

    /**
     * Leaves every field at its Java default; Builder.buildPartial assigns all of them right after
     * this call.
     */
    private DuoStartGameInfo(final GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Starts strings at "" rather than null so getters and writeTo can cast and test emptiness
     * without null checks.
     */
    private DuoStartGameInfo() {
        this.teamId_ = "";
        this.token_ = "";
        this.uniqueId_ = "";
    }

    protected Object newInstance(final UnusedPrivateParameter unused) {
        return new DuoStartGameInfo();
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads tags until readTag returns 0 at end of input, or until parseUnknownField returns false
     * for an end-group tag. For a string field that repeats, the last value wins.
     */
    private DuoStartGameInfo(final CodedInputStream input,
                             final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        Objects.requireNonNull(extensionRegistry);
        // Collects fields whose tags are not matched below so that writeTo can emit them again
        // unchanged.
        final UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;

        try {
            while (!done) {
                final int tag = input.readTag();
                if (tag != 0) {
                    // 10 is field 1 with wire type 2 (length-delimited): 1 << 3 | 2.
                    if (tag == 10) {
                        CommReply.Builder subBuilder = null;
                        // When field 1 has already appeared earlier in the same input, the new
                        // CommReply is merged on top of the earlier one instead of replacing it,
                        // so two partial copies combine into one value.
                        if (this.res_ != null) {
                            subBuilder = this.res_.toBuilder();
                        }
                        this.res_ = input.readMessage(CommReply.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.res_);
                            this.res_ = subBuilder.buildPartial();
                        }
                    } else if (tag == 18) {
                        // 18 is 2 << 3 | 2; readStringRequireUtf8 throws
                        // InvalidProtocolBufferException on invalid UTF-8 rather than storing
                        // replacement characters.
                        this.teamId_ = input.readStringRequireUtf8();
                    } else if (tag == 24) {
                        // 24 is 3 << 3 | 0, a varint.
                        this.duoTeamId_ = input.readUInt32();
                    } else if (tag == 34) {
                        // 34 is 4 << 3 | 2.
                        this.token_ = input.readStringRequireUtf8();
                    } else if (tag == 42) {
                        // 42 is 5 << 3 | 2.
                        this.uniqueId_ = input.readStringRequireUtf8();
                    } else if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                        done = true;
                    }
                } else {
                    done = true;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the message read so far, so Builder.mergeFrom can still merge the fields
            // decoded before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Wraps plain I/O failures so callers see one exception type, again carrying the
            // partial message.
            throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure, so even an unfinished message carries the unknown
            // fields read up to the error.
            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
        }

    }

    /**
     * The descriptor and accessor table live in HfSys; reflection-based calls such as
     * Builder.setField resolve fields through them.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return HfSys.internal_static_hfsys_DuoStartGameInfo_descriptor;
    }

    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return HfSys.internal_static_hfsys_DuoStartGameInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(DuoStartGameInfo.class, DuoStartGameInfo.Builder.class);
    }

    /**
     * Only res has presence. For the strings and duoTeamId, an empty or zero value is the same as
     * unset.
     */
    public boolean hasRes() {
        return this.res_ != null;
    }

    public CommReply getRes() {
        return this.res_ == null ? CommReply.getDefaultInstance() : this.res_;
    }

    public CommReplyOrBuilder getResOrBuilder() {
        return this.getRes();
    }

    /**
     * Decodes a ByteString left by parsing or by getTeamIdBytes once, then caches the String so
     * later calls skip decoding.
     */
    public String getTeamId() {
        Object ref = this.teamId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.teamId_ = s;
            return s;
        }
    }

    /**
     * <pre>
     * 队伍ID
     * </pre>
     *
     * <code>string teamID = 2;</code>
     */
    public ByteString getTeamIdBytes() {
        // The reverse swap: encodes the String once and caches the ByteString, which writeTo and
        // getSerializedSize reuse.
        Object ref = this.teamId_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.teamId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public int getDuoTeamId() {
        return this.duoTeamId_;
    }

    /**
     * Same caching scheme as getTeamId, applied to token_.
     */
    public String getToken() {
        Object ref = this.token_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.token_ = s;
            return s;
        }
    }

    /**
     * Same caching scheme as getTeamIdBytes; writeTo calls it to test emptiness.
     */
    public ByteString getTokenBytes() {
        Object ref = this.token_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.token_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Same caching scheme as getTeamId, applied to uniqueId_.
     */
    public String getUniqueId() {
        Object ref = this.uniqueId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.uniqueId_ = s;
            return s;
        }
    }

    /**
     * Same caching scheme as getTeamIdBytes, applied to uniqueId_.
     */
    public ByteString getUniqueIdBytes() {
        Object ref = this.uniqueId_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.uniqueId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * With no required fields there is nothing to check, so the first call records 1 and every
     * call returns true.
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
     * Writes fields in ascending number order and skips default values (absent res, empty strings,
     * zero duoTeamId), so an all-default message writes only its unknown fields.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.res_ != null) {
            output.writeMessage(1, this.getRes());
        }

        // Calling getTeamIdBytes first leaves teamId_ as a ByteString, so writeString can copy the
        // bytes without encoding them again.
        if (!this.getTeamIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, this.teamId_);
        }

        // 300 is written as tag byte 24 and then the varint bytes 0xAC 0x02, three bytes in total.
        // A negative value such as -1 is written as an unsigned five-byte varint.
        if (this.duoTeamId_ != 0) {
            output.writeUInt32(3, this.duoTeamId_);
        }

        if (!this.getTokenBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 4, this.token_);
        }

        if (!this.getUniqueIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 5, this.uniqueId_);
        }

        // Unknown fields follow the known ones, so a message parsed with unrecognised fields
        // reproduces them.
        this.unknownFields.writeTo(output);
    }

    /**
     * Each test mirrors writeTo so the computed size matches the bytes written. For example,
     * teamId "ab" adds one tag byte, one length byte and two data bytes, 4 in total. The result is
     * cached in memoizedSize, where -1 means not computed.
     */
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if (this.res_ != null) {
                size += CodedOutputStream.computeMessageSize(1, this.getRes());
            }

            if (!this.getTeamIdBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, this.teamId_);
            }

            if (this.duoTeamId_ != 0) {
                size += CodedOutputStream.computeUInt32Size(3, this.duoTeamId_);
            }

            if (!this.getTokenBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(4, this.token_);
            }

            if (!this.getUniqueIdBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(5, this.uniqueId_);
            }

            size += this.unknownFields.getSerializedSize();
            // Safe to cache because fields are only assigned during construction; swapping a
            // String for a ByteString does not change the encoded bytes.
            this.memoizedSize = size;
            return size;
        }
    }

    /**
     * Compares strings in their String form, so one side holding a ByteString and the other a
     * String with the same text still compare equal. res is compared only when both sides have it,
     * and objects of any other class go to the superclass.
     */
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof DuoStartGameInfo)) {
            return super.equals(obj);
        } else {
            DuoStartGameInfo other = (DuoStartGameInfo) obj;
            if (this.hasRes() != other.hasRes()) {
                return false;
            } else if (this.hasRes() && !this.getRes().equals(other.getRes())) {
                return false;
            } else if (!this.getTeamId().equals(other.getTeamId())) {
                return false;
            } else if (this.getDuoTeamId() != other.getDuoTeamId()) {
                return false;
            } else if (!this.getToken().equals(other.getToken())) {
                return false;
            } else if (!this.getUniqueId().equals(other.getUniqueId())) {
                return false;
            } else {
                return this.unknownFields.equals(other.unknownFields);
            }
        }
    }

    /**
     * 0 marks an uncached hash, so a message whose hash really is 0 is recomputed on every call.
     */
    public int hashCode() {
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        } else {
            // Each included field mixes in its number times 37 and then its value times 53. res is
            // included only when present, which keeps the hash consistent with equals.
            int hash = 779 + getDescriptor().hashCode();
            if (this.hasRes()) {
                hash = 37 * hash + 1;
                hash = 53 * hash + this.getRes().hashCode();
            }

            hash = 37 * hash + 2;
            hash = 53 * hash + this.getTeamId().hashCode();
            hash = 37 * hash + 3;
            // The int itself is the value's hash; duoTeamId 7 contributes 53 * (37 * hash + 3) +
            // 7.
            hash = 53 * hash + this.getDuoTeamId();
            hash = 37 * hash + 4;
            hash = 53 * hash + this.getToken().hashCode();
            hash = 37 * hash + 5;
            hash = 53 * hash + this.getUniqueId().hashCode();
            // Unknown fields take part, matching equals, which also compares them.
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }
    }

    /**
     * The in-memory overloads report malformed input as InvalidProtocolBufferException. Any field
     * left unset by the input keeps its default.
     */
    public static DuoStartGameInfo parseFrom(final ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static DuoStartGameInfo parseFrom(final ByteBuffer data,
                                             final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static DuoStartGameInfo parseFrom(final ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static DuoStartGameInfo parseFrom(final ByteString data,
                                             final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static DuoStartGameInfo parseFrom(final byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static DuoStartGameInfo parseFrom(final byte[] data,
                                             final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Stream overloads go through parseWithIOException, which rethrows an underlying IOException
     * as itself rather than wrapped.
     */
    public static DuoStartGameInfo parseFrom(final InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static DuoStartGameInfo parseFrom(final InputStream input,
                                             final ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can
     * follow one another on one stream.
     */
    public static DuoStartGameInfo parseDelimitedFrom(final InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static DuoStartGameInfo parseDelimitedFrom(final InputStream input,
                                                      final ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static DuoStartGameInfo parseFrom(final CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static DuoStartGameInfo parseFrom(final CodedInputStream input,
                                             final ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starts from the default instance, for which toBuilder returns a fresh empty Builder.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Only the prototype's non-default fields are copied in, following Builder.mergeFrom's rules.
     */
    public static Builder newBuilder(final DuoStartGameInfo prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * The default instance holds nothing to copy, so the merge is skipped for it.
     */
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
    }

    /**
     * Builders made with a parent report changes to that parent through onChanged.
     */
    protected Builder newBuilderForType(final GeneratedMessageV3.BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    public static DuoStartGameInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DuoStartGameInfo> parser() {
        return PARSER;
    }

    public Parser<DuoStartGameInfo> getParserForType() {
        return PARSER;
    }

    public DuoStartGameInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Protobuf type {@code com.teltaria.zqproto.hfsys.DuoStartGameInfo}
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.teltaria.zqproto.hfsys.DuoStartGameInfo)
            DuoStartGameInfoOrBuilder {
        /**
         * res is held in res_ until getResFieldBuilder runs; after that it is held in resBuilder_
         * and res_ is null, so only one of the two is live at a time.
         */
        private CommReply res_;
        private SingleFieldBuilderV3<CommReply, CommReply.Builder, CommReplyOrBuilder> resBuilder_;
        /**
         * Like the message's fields, these hold a String or a ByteString, but they are not
         * volatile.
         */
        private Object teamId_ = "";
        private int duoTeamId_;
        private Object token_ = "";
        private Object uniqueId_ = "";

        public static final Descriptors.Descriptor getDescriptor() {
            return HfSys.internal_static_hfsys_DuoStartGameInfo_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return HfSys.internal_static_hfsys_DuoStartGameInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(DuoStartGameInfo.class, DuoStartGameInfo.Builder.class);
        }

        private Builder() {
            this.maybeForceBuilderInitialization();
        }

        private Builder(final GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            boolean useFieldBuilders = DuoStartGameInfo.alwaysUseFieldBuilders;
        }

        /**
         * Dropping resBuilder_ detaches any CommReply.Builder handed out earlier by getResBuilder,
         * so later edits to it no longer reach this builder.
         */
        public Builder clear() {
            super.clear();
            if (this.resBuilder_ == null) {
                this.res_ = null;
            } else {
                this.res_ = null;
                this.resBuilder_ = null;
            }

            this.teamId_ = "";
            this.duoTeamId_ = 0;
            this.token_ = "";
            this.uniqueId_ = "";
            return this;
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return HfSys.internal_static_hfsys_DuoStartGameInfo_descriptor;
        }

        public DuoStartGameInfo getDefaultInstanceForType() {
            return DuoStartGameInfo.getDefaultInstance();
        }

        /**
         * The initialization check passes because the message has no required fields, so this
         * returns the same result as buildPartial.
         */
        public DuoStartGameInfo build() {
            DuoStartGameInfo result = this.buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            } else {
                return result;
            }
        }

        /**
         * Copies references, so string values are shared with the new message in whatever form
         * they hold. Later setter calls only replace the builder's own references and leave this
         * result unchanged.
         */
        public DuoStartGameInfo buildPartial() {
            DuoStartGameInfo result = new DuoStartGameInfo(this);
            if (this.resBuilder_ == null) {
                result.res_ = this.res_;
            } else {
                // Builds a CommReply from the nested builder, so edits made afterwards through
                // getResBuilder do not alter this result.
                result.res_ = this.resBuilder_.build();
            }

            result.teamId_ = this.teamId_;
            result.duoTeamId_ = this.duoTeamId_;
            result.token_ = this.token_;
            result.uniqueId_ = this.uniqueId_;
            // Marks the builder as built, so the next change is reported to a parent again.
            this.onBuilt();
            return result;
        }

        public Builder clone() {
            return super.clone();
        }

        public Builder setField(final Descriptors.FieldDescriptor field, final Object value) {
            return super.setField(field, value);
        }

        public Builder clearField(final Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        public Builder clearOneof(final Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        public Builder setRepeatedField(final Descriptors.FieldDescriptor field, final int index, final Object value) {
            return super.setRepeatedField(field, index, value);
        }

        public Builder addRepeatedField(final Descriptors.FieldDescriptor field, final Object value) {
            return super.addRepeatedField(field, value);
        }

        /**
         * Takes the typed fast path for this class; other message types are merged field by field
         * by reflection in the superclass.
         */
        public Builder mergeFrom(final Message other) {
            if (other instanceof DuoStartGameInfo) {
                return this.mergeFrom((DuoStartGameInfo) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Merges res field by field, and overwrites strings and duoTeamId only when the other side
         * is non-empty or non-zero, so a merge cannot clear a value. For example, a builder teamId
         * "a" merged with "" stays "a".
         */
        public Builder mergeFrom(final DuoStartGameInfo other) {
            if (other == DuoStartGameInfo.getDefaultInstance()) {
                return this;
            } else {
                if (other.hasRes()) {
                    this.mergeRes(other.getRes());
                }

                if (!other.getTeamId().isEmpty()) {
                    // Copies the raw reference, keeping whichever String or ByteString form the
                    // other message holds.
                    this.teamId_ = other.teamId_;
                    this.onChanged();
                }

                if (other.getDuoTeamId() != 0) {
                    this.setDuoTeamId(other.getDuoTeamId());
                }

                if (!other.getToken().isEmpty()) {
                    this.token_ = other.token_;
                    this.onChanged();
                }

                if (!other.getUniqueId().isEmpty()) {
                    this.uniqueId_ = other.uniqueId_;
                    this.onChanged();
                }

                // Appends the other message's unknown fields to those already collected here.
                this.mergeUnknownFields(other.unknownFields);
                this.onChanged();
                return this;
            }
        }

        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parses a whole message first and then merges it. The finally block still merges the
         * fields decoded before a failure, and the exception then propagates unwrapped to its
         * original IOException where there is one.
         */
        public Builder mergeFrom(final CodedInputStream input,
                                 final ExtensionRegistryLite extensionRegistry)
                throws IOException {
            DuoStartGameInfo parsedMessage = null;

            try {
                parsedMessage = (DuoStartGameInfo) DuoStartGameInfo.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (DuoStartGameInfo) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    this.mergeFrom(parsedMessage);
                }

            }

            return this;
        }

        /**
         * True as soon as a field builder exists, even if nothing has been set through it yet.
         */
        public boolean hasRes() {
            return this.resBuilder_ != null || this.res_ != null;
        }

        public CommReply getRes() {
            if (this.resBuilder_ == null) {
                return this.res_ == null ? CommReply.getDefaultInstance() : this.res_;
            } else {
                return this.resBuilder_.getMessage();
            }
        }

        /**
         * On the direct path a null value throws NullPointerException before any state changes.
         */
        public Builder setRes(CommReply value) {
            if (this.resBuilder_ == null) {
                Objects.requireNonNull(value);
                this.res_ = value;
                this.onChanged();
            } else {
                this.resBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * The argument is built immediately, so later changes to builderForValue are not seen
         * here.
         */
        public Builder setRes(CommReply.Builder builderForValue) {
            if (this.resBuilder_ == null) {
                this.res_ = builderForValue.build();
                this.onChanged();
            } else {
                this.resBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * With an existing value, value's set fields are layered on top through a CommReply
         * builder; with none, value is stored as it is.
         */
        public Builder mergeRes(CommReply value) {
            if (this.resBuilder_ == null) {
                if (this.res_ != null) {
                    this.res_ = CommReply.newBuilder(this.res_).mergeFrom(value).buildPartial();
                } else {
                    this.res_ = value;
                }

                this.onChanged();
            } else {
                this.resBuilder_.mergeFrom(value);
            }

            return this;
        }

        public Builder clearRes() {
            if (this.resBuilder_ == null) {
                this.res_ = null;
                this.onChanged();
            } else {
                this.res_ = null;
                this.resBuilder_ = null;
            }

            return this;
        }

        /**
         * Switches res into builder mode; changes made through the returned builder appear in
         * getRes and in the next buildPartial.
         */
        public CommReply.Builder getResBuilder() {
            this.onChanged();
            return (CommReply.Builder) this.getResFieldBuilder().getBuilder();
        }

        public CommReplyOrBuilder getResOrBuilder() {
            if (this.resBuilder_ != null) {
                return this.resBuilder_.getMessageOrBuilder();
            } else {
                return this.res_ == null ? CommReply.getDefaultInstance() : this.res_;
            }
        }

        /**
         * Created lazily and seeded with the current res, or CommReply's default when unset. res_
         * is then nulled so resBuilder_ becomes the only owner.
         */
        private SingleFieldBuilderV3<CommReply, CommReply.Builder, CommReplyOrBuilder> getResFieldBuilder() {
            if (this.resBuilder_ == null) {
                this.resBuilder_ = new SingleFieldBuilderV3<>(this.getRes(), this.getParentForChildren(), this.isClean());
                this.res_ = null;
            }

            return this.resBuilder_;
        }

        /**
         * Same String caching as the message's getTeamId, on the builder's own copy.
         */
        public String getTeamId() {
            Object ref = this.teamId_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.teamId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * Encodes the String once and caches the ByteString in the builder.
         */
        public ByteString getTeamIdBytes() {
            Object ref = this.teamId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.teamId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Rejects null; onChanged tells a parent builder that this one has changed.
         */
        public Builder setTeamId(final String value) {
            Objects.requireNonNull(value);
            this.teamId_ = value;
            this.onChanged();
            return this;
        }

        /**
         * Resets to the default instance's value, the empty string, which writeTo then skips.
         */
        public Builder clearTeamId() {
            this.teamId_ = DuoStartGameInfo.getDefaultInstance().getTeamId();
            this.onChanged();
            return this;
        }

        /**
         * checkByteStringIsUtf8 throws IllegalArgumentException on invalid UTF-8, so only valid
         * text is stored as bytes.
         */
        public Builder setTeamIdBytes(ByteString value) {
            Objects.requireNonNull(value);
            DuoStartGameInfo.checkByteStringIsUtf8(value);
            this.teamId_ = value;
            this.onChanged();
            return this;
        }

        public int getDuoTeamId() {
            return this.duoTeamId_;
        }

        /**
         * Any int is accepted; a negative value is later written as its unsigned 32-bit
         * equivalent.
         */
        public Builder setDuoTeamId(final int value) {
            this.duoTeamId_ = value;
            this.onChanged();
            return this;
        }

        public Builder clearDuoTeamId() {
            this.duoTeamId_ = 0;
            this.onChanged();
            return this;
        }

        /**
         * Same String caching as getTeamId, on token_.
         */
        public String getToken() {
            Object ref = this.token_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.token_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public ByteString getTokenBytes() {
            Object ref = this.token_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.token_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Rejects null and notifies a parent builder.
         */
        public Builder setToken(final String value) {
            Objects.requireNonNull(value);
            this.token_ = value;
            this.onChanged();
            return this;
        }

        public Builder clearToken() {
            this.token_ = DuoStartGameInfo.getDefaultInstance().getToken();
            this.onChanged();
            return this;
        }

        /**
         * Same UTF-8 check as setTeamIdBytes before storing the bytes.
         */
        public Builder setTokenBytes(ByteString value) {
            Objects.requireNonNull(value);
            DuoStartGameInfo.checkByteStringIsUtf8(value);
            this.token_ = value;
            this.onChanged();
            return this;
        }

        /**
         * Same String caching as getTeamId, on uniqueId_.
         */
        public String getUniqueId() {
            Object ref = this.uniqueId_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.uniqueId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public ByteString getUniqueIdBytes() {
            Object ref = this.uniqueId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.uniqueId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Rejects null and notifies a parent builder.
         */
        public Builder setUniqueId(final String value) {
            Objects.requireNonNull(value);
            this.uniqueId_ = value;
            this.onChanged();
            return this;
        }

        public Builder clearUniqueId() {
            this.uniqueId_ = DuoStartGameInfo.getDefaultInstance().getUniqueId();
            this.onChanged();
            return this;
        }

        /**
         * Same UTF-8 check as setTeamIdBytes before storing the bytes.
         */
        public Builder setUniqueIdBytes(ByteString value) {
            Objects.requireNonNull(value);
            DuoStartGameInfo.checkByteStringIsUtf8(value);
            this.uniqueId_ = value;
            this.onChanged();
            return this;
        }

        public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        /**
         * Merges into the builder's collected unknown fields rather than replacing them, unlike
         * setUnknownFields above.
         */
        public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }
    }
}
