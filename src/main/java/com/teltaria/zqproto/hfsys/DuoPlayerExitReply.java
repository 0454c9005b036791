/*
 * Holds a reply message with one optional embedded CommReply field, number 1, and converts it to
 * and from the protobuf wire format, with a mutable Builder for making new instances. Decoding
 * runs from the static parse methods through PARSER into the private stream constructor, which
 * fills res_ and collects any unrecognized fields. Encoding goes through writeTo, with
 * getSerializedSize computing the byte count. The Builder keeps the field either as a plain res_
 * value or, once a nested builder is requested, inside resBuilder_, and buildPartial copies
 * whichever one is active into a new message. Size, hash and initialization results are cached on
 * the instance after their first computation.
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
 * Instances are not changed after construction, and field presence is represented only by res_
 * being non-null, with no separate flag.
 */
public final class DuoPlayerExitReply extends GeneratedMessageV3 implements DuoPlayerExitReplyOrBuilder {
    /**
     * Shared empty message with res_ null, created in the static block. It backs
     * getDefaultInstance and newBuilder, and toBuilder returns a fresh builder for it without
     * merging.
     */
    private static final DuoPlayerExitReply DEFAULT_INSTANCE;
    public static final int RES_FIELD_NUMBER = 1;
    /**
     * Its parsePartialFrom runs the stream constructor, and every static parseFrom and
     * parseDelimitedFrom overload delegates to it.
     */
    private static final Parser<DuoPlayerExitReply> PARSER;
    private static final long serialVersionUID = 0;
    /**
     * -1 means not yet computed, 1 means true and 0 means false. Both constructors start it at -1,
     * and isInitialized fills it in.
     */
    private byte memoizedIsInitialized;
    /**
     * Embedded reply. Null means the field was absent, and the getters then substitute CommReply's
     * default instance.
     */
    private CommReply res_;

    /**
     * Used by Builder.buildPartial. The superclass constructor takes the unknown fields from the
     * builder.
     */
    private DuoPlayerExitReply(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
    }

    private DuoPlayerExitReply() {
        this.memoizedIsInitialized = -1;
    }

    @Override // com.google.protobuf.GeneratedMessageV3
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new DuoPlayerExitReply();
    }

    @Override // com.google.protobuf.AbstractMessage, com.google.protobuf.GeneratedMessageV3, com.google.protobuf.AbstractMessageLite, com.google.protobuf.MessageLiteOrBuilder, com.google.protobuf.MessageLite, com.google.protobuf.Message
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads tags until the end of input (tag 0) or until parseUnknownField returns false. Tag 10
     * is field 1 with wire type 2, length-delimited: (1 << 3) | 2 = 10. Every other tag goes into
     * the unknown-field set, so writeTo emits it again.
     */
    private DuoPlayerExitReply(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        this();
        Objects.requireNonNull(extensionRegistryLite);
        UnknownFieldSet.Builder newBuilder = UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
            while (!done) {
                try {
                    int readTag = codedInputStream.readTag();
                    if (readTag == 0) {
                        done = true;
                    } else if (readTag != 10) {
                        if (!parseUnknownField(codedInputStream, newBuilder, extensionRegistryLite, readTag)) {
                            done = true;
                        }
                    } else {
                        // When field 1 occurs more than once, the later occurrence is merged into
                        // the earlier one instead of replacing it. For example, two chunks that
                        // each set a different CommReply field yield one CommReply with both
                        // fields set.
                        CommReply.Builder builder = null;
                        CommReply commReply = this.res_;
                        if (commReply != null) {
                            builder = commReply.toBuilder();
                        }
                        CommReply commReply2 = codedInputStream.readMessage(CommReply.parser(), extensionRegistryLite);
                        this.res_ = commReply2;
                        if (builder != null) {
                            builder.mergeFrom(commReply2);
                            this.res_ = builder.buildPartial();
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaching this partly filled message lets Builder.mergeFrom recover whatever
                    // was read before the error.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    // Plain I/O failures are wrapped, so callers see a single exception type that
                    // still carries the unfinished message.
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                }
            }
        } finally {
            // Runs even when parsing fails, so the partial message still holds the unknown fields
            // read so far.
            this.unknownFields = newBuilder.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return HfSys.internal_static_hfsys_DuoPlayerExitReply_descriptor;
    }

    @Override // com.google.protobuf.GeneratedMessageV3
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the reflective accessors to this class and Builder on first use. The superclass
        // uses them for descriptor-based field access.
        return HfSys.internal_static_hfsys_DuoPlayerExitReply_fieldAccessorTable.ensureFieldAccessorsInitialized(DuoPlayerExitReply.class, Builder.class);
    }

    @Override // com.teltaria.zqproto.hfsys.DuoPlayerExitReplyOrBuilder
    public boolean hasRes() {
        // Presence is decided only by null, so an explicitly set default CommReply still counts as
        // present.
        return this.res_ != null;
    }

    @Override // com.teltaria.zqproto.hfsys.DuoPlayerExitReplyOrBuilder
    public CommReply getRes() {
        CommReply commReply = this.res_;
        // Never returns null. An absent field reads as CommReply's default instance.
        return commReply == null ? CommReply.getDefaultInstance() : commReply;
    }

    @Override // com.teltaria.zqproto.hfsys.DuoPlayerExitReplyOrBuilder
    public CommReplyOrBuilder getResOrBuilder() {
        // The stored message cannot change, so it also serves as its own read-only view.
        return getRes();
    }

    @Override
    public final boolean isInitialized() {
        // With no required fields to check, the first call stores 1, and later calls return the
        // cached value.
        byte isInit = this.memoizedIsInitialized;
        if (isInit == 1) {
            return true;
        }
        if (isInit == 0) {
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override // com.google.protobuf.GeneratedMessageV3, com.google.protobuf.AbstractMessage, com.google.protobuf.AbstractMessageLite, com.google.protobuf.MessageLiteOrBuilder, com.google.protobuf.MessageLite, com.google.protobuf.Message
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // An absent field is left out entirely. Unknown fields are written after it, so
        // unrecognized data survives a decode and re-encode.
        if (this.res_ != null) {
            codedOutputStream.writeMessage(1, getRes());
        }
        this.unknownFields.writeTo(codedOutputStream);
    }

    @Override // com.google.protobuf.GeneratedMessageV3, com.google.protobuf.AbstractMessage, com.google.protobuf.AbstractMessageLite, com.google.protobuf.MessageLiteOrBuilder, com.google.protobuf.MessageLite, com.google.protobuf.Message
    public int getSerializedSize() {
        int size;
        // memoizedSize stays -1 until computed. Caching is valid because the message's contents
        // are fixed after construction.
        int cachedSize = this.memoizedSize;
        if (cachedSize != -1) {
            return cachedSize;
        }
        if (this.res_ != null) {
            // computeMessageSize counts the tag, the length prefix and the nested message's own
            // bytes.
            size = 0 + CodedOutputStream.computeMessageSize(1, getRes());
        } else {
            size = 0;
        }
        int serializedSize = size + this.unknownFields.getSerializedSize();
        this.memoizedSize = serializedSize;
        return serializedSize;
    }

    @Override // com.google.protobuf.AbstractMessage, com.google.protobuf.GeneratedMessageV3, com.google.protobuf.AbstractMessageLite, java.lang.Object
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Objects of other types fall back to the superclass comparison.
        if (!(obj instanceof DuoPlayerExitReply)) {
            return super.equals(obj);
        }
        DuoPlayerExitReply duoPlayerExitReply = (DuoPlayerExitReply) obj;
        // Presence must match first. An absent res_ and an explicitly set default CommReply
        // compare unequal, even though getRes returns equal values for both.
        if (hasRes() != duoPlayerExitReply.hasRes()) {
            return false;
        }
        return (!hasRes() || getRes().equals(duoPlayerExitReply.getRes())) && this.unknownFields.equals(duoPlayerExitReply.unknownFields);
    }

    @Override // com.google.protobuf.AbstractMessage, com.google.protobuf.AbstractMessageLite, java.lang.Object
    public int hashCode() {
        // A cached value of 0 means not yet computed, so a hash that really equals 0 is recomputed
        // on each call.
        int cachedHash = this.memoizedHashCode;
        if (cachedHash != 0) {
            return cachedHash;
        }
        int hashCode = getDescriptor().hashCode() + 779;
        if (hasRes()) {
            // The field number is mixed in before the value, so the result depends on which field
            // holds the data.
            hashCode = (((hashCode * 37) + 1) * 53) + getRes().hashCode();
        }
        int hashCode2 = (hashCode * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = hashCode2;
        return hashCode2;
    }

    public static DuoPlayerExitReply parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer);
    }

    public static DuoPlayerExitReply parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
    }

    public static DuoPlayerExitReply parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString);
    }

    public static DuoPlayerExitReply parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString, extensionRegistryLite);
    }

    public static DuoPlayerExitReply parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static DuoPlayerExitReply parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistryLite);
    }

    /**
     * The InputStream and CodedInputStream overloads pass the IOException through to the caller
     * instead of wrapping it.
     */
    public static DuoPlayerExitReply parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
    }

    public static DuoPlayerExitReply parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    /**
     * Reads a varint length prefix, then exactly that many bytes. This lets several messages be
     * read one after another from the same stream.
     */
    public static DuoPlayerExitReply parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
    }

    public static DuoPlayerExitReply parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    public static DuoPlayerExitReply parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
    }

    public static DuoPlayerExitReply parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(DuoPlayerExitReply duoPlayerExitReply) {
        // Starts from an empty builder and merges the argument, copying its present field and its
        // unknown fields.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(duoPlayerExitReply);
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so it gets a plain new builder with no merge.
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override // com.google.protobuf.GeneratedMessageV3
    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
        // Used when this message is edited as a child of a parent builder, so changes can notify
        // that parent.
        return new Builder(builderParent);
    }

    public static DuoPlayerExitReply getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DuoPlayerExitReply> parser() {
        return PARSER;
    }

    @Override // com.google.protobuf.AbstractMessage, com.google.protobuf.GeneratedMessageV3, com.google.protobuf.AbstractMessageLite, com.google.protobuf.MessageLiteOrBuilder, com.google.protobuf.MessageLite, com.google.protobuf.Message
    public Parser<DuoPlayerExitReply> getParserForType() {
        return PARSER;
    }

    @Override
    public DuoPlayerExitReply getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    static {
        // The default instance must exist before PARSER, since the parsing constructor and the
        // builders rely on getDefaultInstance.
        DuoPlayerExitReply duoPlayerExitReply = new DuoPlayerExitReply();
        DEFAULT_INSTANCE = duoPlayerExitReply;
        PARSER = new AbstractParser<DuoPlayerExitReply>() {
            @Override // com.google.protobuf.Parser
            public DuoPlayerExitReply parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new DuoPlayerExitReply(codedInputStream, extensionRegistryLite);
            }
        };
    }

    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements DuoPlayerExitReplyOrBuilder {
        /**
         * Created only on demand by getResFieldBuilder. While it is non-null it holds the current
         * value, and res_ stays null.
         */
        private SingleFieldBuilderV3<CommReply, CommReply.Builder, CommReplyOrBuilder> resBuilder_;
        /**
         * Holds the field while resBuilder_ is null. Null here means the field is unset.
         */
        private CommReply res_;

        public static final Descriptors.Descriptor getDescriptor() {
            return HfSys.internal_static_hfsys_DuoPlayerExitReply_descriptor;
        }

        @Override // com.google.protobuf.GeneratedMessageV3.Builder
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return HfSys.internal_static_hfsys_DuoPlayerExitReply_fieldAccessorTable.ensureFieldAccessorsInitialized(DuoPlayerExitReply.class, Builder.class);
        }

        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent builderParent) {
            super(builderParent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            boolean unused = DuoPlayerExitReply.alwaysUseFieldBuilders;
        }

        @Override // com.google.protobuf.GeneratedMessageV3.Builder, com.google.protobuf.AbstractMessage.Builder, com.google.protobuf.Message.Builder, com.google.protobuf.AbstractMessageLite.Builder
        public Builder clear() {
            super.clear();
            if (this.resBuilder_ == null) {
                this.res_ = null;
            } else {
                this.res_ = null;
                this.resBuilder_ = null;
            }
            return this;
        }

        @Override // com.google.protobuf.GeneratedMessageV3.Builder, com.google.protobuf.MessageOrBuilder, com.google.protobuf.AbstractMessage.Builder, com.google.protobuf.AbstractMessageLite.Builder
        public Descriptors.Descriptor getDescriptorForType() {
            return HfSys.internal_static_hfsys_DuoPlayerExitReply_descriptor;
        }

        @Override
        public DuoPlayerExitReply getDefaultInstanceForType() {
            return DuoPlayerExitReply.getDefaultInstance();
        }

        @Override
        public DuoPlayerExitReply build() {
            // isInitialized reports false only when memoizedIsInitialized is 0, which nothing
            // shown here sets, so the partial result is returned.
            DuoPlayerExitReply buildPartial = buildPartial();
            if (buildPartial.isInitialized()) {
                return buildPartial;
            }
            throw newUninitializedMessageException(buildPartial);
        }

        @Override
        public DuoPlayerExitReply buildPartial() {
            // The superclass constructor copies the unknown fields. The field is then taken from
            // whichever storage form is active.
            DuoPlayerExitReply duoPlayerExitReply = new DuoPlayerExitReply(this);
            SingleFieldBuilderV3<CommReply, CommReply.Builder, CommReplyOrBuilder> singleFieldBuilderV3 = this.resBuilder_;
            if (singleFieldBuilderV3 == null) {
                duoPlayerExitReply.res_ = this.res_;
            } else {
                // Building the field builder freezes its current nested state into the new
                // message.
                duoPlayerExitReply.res_ = singleFieldBuilderV3.build();
            }
            // Marks this builder clean, so the next change notifies a parent builder again through
            // onChanged.
            onBuilt();
            return duoPlayerExitReply;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        @Override // com.google.protobuf.GeneratedMessageV3.Builder, com.google.protobuf.AbstractMessage.Builder, com.google.protobuf.Message.Builder, com.google.protobuf.AbstractMessageLite.Builder
        public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object value) {
            return super.setField(fieldDescriptor, value);
        }

        @Override // com.google.protobuf.GeneratedMessageV3.Builder, com.google.protobuf.AbstractMessage.Builder, com.google.protobuf.Message.Builder, com.google.protobuf.AbstractMessageLite.Builder
        public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
            return super.clearField(fieldDescriptor);
        }

        @Override // com.google.protobuf.GeneratedMessageV3.Builder, com.google.protobuf.AbstractMessage.Builder, com.google.protobuf.Message.Builder, com.google.protobuf.AbstractMessageLite.Builder
        public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
            return super.clearOneof(oneofDescriptor);
        }

        @Override // com.google.protobuf.GeneratedMessageV3.Builder, com.google.protobuf.AbstractMessage.Builder, com.google.protobuf.Message.Builder, com.google.protobuf.AbstractMessageLite.Builder
        public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index, Object value) {
            return super.setRepeatedField(fieldDescriptor, index, value);
        }

        @Override // com.google.protobuf.GeneratedMessageV3.Builder, com.google.protobuf.AbstractMessage.Builder, com.google.protobuf.Message.Builder, com.google.protobuf.AbstractMessageLite.Builder
        public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object value) {
            return super.addRepeatedField(fieldDescriptor, value);
        }

        @Override // com.google.protobuf.AbstractMessage.Builder, com.google.protobuf.GeneratedMessageV3.Builder, com.google.protobuf.Message.Builder
        public Builder mergeFrom(Message message) {
            // Same-type messages take the field-aware path below. Any other Message is merged by
            // the superclass through descriptors.
            if (message instanceof DuoPlayerExitReply) {
                return mergeFrom((DuoPlayerExitReply) message);
            }
            super.mergeFrom(message);
            return this;
        }

        public Builder mergeFrom(DuoPlayerExitReply duoPlayerExitReply) {
            // Merging the default instance changes nothing. The identity check skips the work and
            // avoids an onChanged notification.
            if (duoPlayerExitReply == DuoPlayerExitReply.getDefaultInstance()) {
                return this;
            }
            if (duoPlayerExitReply.hasRes()) {
                // Only a present field is merged. An absent res_ in the source leaves this
                // builder's value as it was.
                mergeRes(duoPlayerExitReply.getRes());
            }
            mergeUnknownFields(duoPlayerExitReply.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override // com.google.protobuf.AbstractMessage.Builder, com.google.protobuf.Message.Builder
        public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            DuoPlayerExitReply duoPlayerExitReply = null;
            DuoPlayerExitReply duoPlayerExitReply2;
            try {
                try {
                    duoPlayerExitReply2 = DuoPlayerExitReply.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    duoPlayerExitReply = (DuoPlayerExitReply) e.getUnfinishedMessage();
                    // unwrapIOException rethrows the underlying IOException when the parse error
                    // only wrapped one, so callers see the original cause.
                    throw e.unwrapIOException();
                }
            } catch (Throwable t) {
                // keep whatever was parsed before the failure
                if (duoPlayerExitReply != null) {
                    mergeFrom(duoPlayerExitReply);
                }
                throw t;
            }
            if (duoPlayerExitReply2 != null) {
                mergeFrom(duoPlayerExitReply2);
            }
            return this;
        }

        @Override // com.teltaria.zqproto.hfsys.DuoPlayerExitReplyOrBuilder
        public boolean hasRes() {
            // The field is present if either storage form holds it. In field-builder mode, res_ is
            // null even when a value exists.
            return (this.resBuilder_ == null && this.res_ == null) ? false : true;
        }

        @Override // com.teltaria.zqproto.hfsys.DuoPlayerExitReplyOrBuilder
        public CommReply getRes() {
            SingleFieldBuilderV3<CommReply, CommReply.Builder, CommReplyOrBuilder> singleFieldBuilderV3 = this.resBuilder_;
            if (singleFieldBuilderV3 == null) {
                CommReply commReply = this.res_;
                return commReply == null ? CommReply.getDefaultInstance() : commReply;
            }
            // In field-builder mode the value may be in the middle of edits made through
            // getResBuilder, so it is read from the field builder.
            return singleFieldBuilderV3.getMessage();
        }

        /**
         * Replaces the whole value instead of merging. In plain mode, null is rejected by
         * requireNonNull before anything is stored.
         */
        public Builder setRes(CommReply commReply) {
            SingleFieldBuilderV3<CommReply, CommReply.Builder, CommReplyOrBuilder> singleFieldBuilderV3 = this.resBuilder_;
            if (singleFieldBuilderV3 == null) {
                Objects.requireNonNull(commReply);
                this.res_ = commReply;
                onChanged();
            } else {
                singleFieldBuilderV3.setMessage(commReply);
            }
            return this;
        }

        /**
         * The given builder is built right away, so later edits to it do not reach this message.
         */
        public Builder setRes(CommReply.Builder builder) {
            SingleFieldBuilderV3<CommReply, CommReply.Builder, CommReplyOrBuilder> singleFieldBuilderV3 = this.resBuilder_;
            if (singleFieldBuilderV3 == null) {
                this.res_ = builder.build();
                onChanged();
            } else {
                singleFieldBuilderV3.setMessage(builder.build());
            }
            return this;
        }

        /**
         * With an existing value, the argument is merged in field by field. For example, an
         * existing value with one field set, plus an argument with another field set, yields a
         * value with both. With no existing value, the argument is adopted as is.
         */
        public Builder mergeRes(CommReply commReply) {
            SingleFieldBuilderV3<CommReply, CommReply.Builder, CommReplyOrBuilder> singleFieldBuilderV3 = this.resBuilder_;
            if (singleFieldBuilderV3 == null) {
                CommReply commReply2 = this.res_;
                if (commReply2 != null) {
                    this.res_ = CommReply.newBuilder(commReply2).mergeFrom(commReply).buildPartial();
                } else {
                    this.res_ = commReply;
                }
                onChanged();
            } else {
                singleFieldBuilderV3.mergeFrom(commReply);
            }
            return this;
        }

        public Builder clearRes() {
            if (this.resBuilder_ == null) {
                this.res_ = null;
                onChanged();
            } else {
                this.res_ = null;
                this.resBuilder_ = null;
            }
            return this;
        }

        /**
         * Switches to field-builder mode, so edits made through the returned CommReply.Builder
         * show up in getRes and in the next build.
         */
        public CommReply.Builder getResBuilder() {
            onChanged();
            return getResFieldBuilder().getBuilder();
        }

        @Override // com.teltaria.zqproto.hfsys.DuoPlayerExitReplyOrBuilder
        public CommReplyOrBuilder getResOrBuilder() {
            SingleFieldBuilderV3<CommReply, CommReply.Builder, CommReplyOrBuilder> singleFieldBuilderV3 = this.resBuilder_;
            if (singleFieldBuilderV3 != null) {
                return singleFieldBuilderV3.getMessageOrBuilder();
            }
            CommReply commReply = this.res_;
            return commReply == null ? CommReply.getDefaultInstance() : commReply;
        }

        /**
         * Moves the current value, or the default when unset, into a new SingleFieldBuilderV3 and
         * sets res_ to null, so the field has a single owner. Passing this builder as parent lets
         * nested edits mark it dirty.
         */
        private SingleFieldBuilderV3<CommReply, CommReply.Builder, CommReplyOrBuilder> getResFieldBuilder() {
            if (this.resBuilder_ == null) {
                this.resBuilder_ = new SingleFieldBuilderV3<>(getRes(), getParentForChildren(), isClean());
                this.res_ = null;
            }
            return this.resBuilder_;
        }

        @Override
        public final Builder setUnknownFields(final UnknownFieldSet unknownFieldSet) {
            return super.setUnknownFields(unknownFieldSet);
        }

        @Override
        public final Builder mergeUnknownFields(final UnknownFieldSet unknownFieldSet) {
            return super.mergeUnknownFields(unknownFieldSet);
        }
    }
}
