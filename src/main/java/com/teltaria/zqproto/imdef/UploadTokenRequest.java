/*
 * Defines an immutable protocol buffer message with four repeated UTF-8 string fields, numbered 1
 * to 4 (file, image, audio, video), plus any unknown fields, along with its mutable Builder and
 * its parser. Bytes come in through the static parseFrom overloads or Builder.mergeFrom, and all
 * of them go through PARSER to the private stream constructor, which fills the lists and then
 * freezes them. Messages go out through writeTo, and getSerializedSize works out and caches their
 * length. The Builder uses bitField0_ to track which lists it owns, and buildPartial hands those
 * lists to a new message and clears the bits, so any later edit copies the list first.
 * DEFAULT_INSTANCE is a shared empty message that newBuilder, toBuilder and mergeFrom test
 * against.
 */
package com.teltaria.zqproto.imdef;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

import java.util.Objects;

/**
 * Protobuf type {@code com.teltaria.zqproto.imdef.UploadTokenRequest}
 */
public  final class UploadTokenRequest extends
        GeneratedMessageV3 implements
        UploadTokenRequestOrBuilder {
private static final long serialVersionUID = 0L;
    // Use UploadTokenRequest.newBuilder() to construct.
    private UploadTokenRequest(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }
    /**
     * Starts every list as the shared immutable empty list, so a message that never receives a
     * value for a field reports a count of zero rather than holding null.
     */
    private UploadTokenRequest() {
        file_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        image_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        audio_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        video_ = com.google.protobuf.LazyStringArrayList.EMPTY;
    }

    /**
     * Called reflectively by the base class to get a blank instance; it uses the no-argument
     * constructor, so all four lists start empty.
     */
    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        return new UploadTokenRequest();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return this.unknownFields;
    }
    /**
     * Parses one message from the stream in a single pass: it reads tags until end of input,
     * appends each string to the matching list, and keeps unrecognised fields. Lists are created
     * lazily, so a field that never appears keeps the shared empty list.
     */
    private UploadTokenRequest(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // A null registry fails here with NullPointerException before any byte is read.
        Objects.requireNonNull(extensionRegistry);
        // Local ownership bits, one per list (0x1 file, 0x2 image, 0x4 audio, 0x8 video); a set
        // bit means this constructor has replaced the shared empty list with its own growable one.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 once the input is exhausted; that ends the loop through case
                // 0.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is field 1 with length-delimited wire type ((1 << 3) | 2); likewise
                    // 18, 26 and 34 are fields 2, 3 and 4. Any other wire type for these numbers
                    // falls to the default branch as unknown data.
                    case 10: {
                        // readStringRequireUtf8 throws InvalidProtocolBufferException on malformed
                        // UTF-8, so a bad string aborts the whole parse instead of being stored.
                        java.lang.String s = input.readStringRequireUtf8();
                        // On the first occurrence of field 1, the shared empty list is swapped for
                        // a fresh mutable one, so EMPTY itself is never appended to; later
                        // occurrences add to that same list in wire order.
                        if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                            file_ = new com.google.protobuf.LazyStringArrayList();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        file_.add(s);
                        break;
                    }
                    case 18: {
                        java.lang.String s = input.readStringRequireUtf8();
                        if (!((mutable_bitField0_ & 0x00000002) != 0)) {
                            image_ = new com.google.protobuf.LazyStringArrayList();
                            mutable_bitField0_ |= 0x00000002;
                        }
                        image_.add(s);
                        break;
                    }
                    case 26: {
                        java.lang.String s = input.readStringRequireUtf8();
                        if (!((mutable_bitField0_ & 0x00000004) != 0)) {
                            audio_ = new com.google.protobuf.LazyStringArrayList();
                            mutable_bitField0_ |= 0x00000004;
                        }
                        audio_.add(s);
                        break;
                    }
                    case 34: {
                        java.lang.String s = input.readStringRequireUtf8();
                        if (!((mutable_bitField0_ & 0x00000008) != 0)) {
                            video_ = new com.google.protobuf.LazyStringArrayList();
                            mutable_bitField0_ |= 0x00000008;
                        }
                        video_.add(s);
                        break;
                    }
                    // Unknown tags are kept in unknownFields so they are written back out
                    // unchanged; parseUnknownField returns false for an end-group tag, which also
                    // ends this message.
                    default: {
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message to the exception so callers such as
            // Builder.mergeFrom can keep whatever fields were read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            // Any other I/O failure from the stream is wrapped so that callers only ever see
            // InvalidProtocolBufferException from this constructor.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike: each list this constructor created is replaced
            // by an unmodifiable view, so even a partial message attached to an exception cannot
            // be changed through its getters.
            if (((mutable_bitField0_ & 0x00000001) != 0)) {
                file_ = file_.getUnmodifiableView();
            }
            if (((mutable_bitField0_ & 0x00000002) != 0)) {
                image_ = image_.getUnmodifiableView();
            }
            if (((mutable_bitField0_ & 0x00000004) != 0)) {
                audio_ = audio_.getUnmodifiableView();
            }
            if (((mutable_bitField0_ & 0x00000008) != 0)) {
                video_ = video_.getUnmodifiableView();
            }
            // unknownFields must be assigned here too, since the partial message on the error path
            // would otherwise keep the empty set from construction.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }
    /**
     * The descriptor comes from ImDef's static tables; reflection-based calls such as equals
     * fallback, hashCode and field accessors depend on it.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
        return ImDef.internal_static_imdef_UploadTokenRequest_descriptor;
    }

    /**
     * ensureFieldAccessorsInitialized binds the reflection table to this class and its Builder the
     * first time it is asked for.
     */
    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return ImDef.internal_static_imdef_UploadTokenRequest_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        UploadTokenRequest.class, Builder.class);
    }

    public static final int FILE_FIELD_NUMBER = 1;
    /**
     * Always either the shared empty list or an unmodifiable view set by parsing or buildPartial,
     * so it is never changed after construction.
     */
    private com.google.protobuf.LazyStringList file_;
    /**
     * <code>repeated string file = 1;</code>
     */
    public com.google.protobuf.ProtocolStringList
    getFileList() {
        // Returns the field itself with no copy; this is safe to expose only because the field is
        // already unmodifiable.
        return file_;
    }
    /**
     * <code>repeated string file = 1;</code>
     */
    public int getFileCount() {
        return file_.size();
    }
    /**
     * <code>repeated string file = 1;</code>
     */
    public java.lang.String getFile(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to getFileCount() - 1.
        return file_.get(index);
    }
    /**
     * <code>repeated string file = 1;</code>
     */
    public com.google.protobuf.ByteString
    getFileBytes(int index) {
        // Gives the UTF-8 bytes of the element; an element held as a String is converted on
        // request.
        return file_.getByteString(index);
    }

    public static final int IMAGE_FIELD_NUMBER = 2;
    /**
     * Same rules as file_: shared empty list or an unmodifiable view, never changed after
     * construction.
     */
    private com.google.protobuf.LazyStringList image_;
    /**
     * <code>repeated string image = 2;</code>
     */
    public com.google.protobuf.ProtocolStringList
    getImageList() {
        return image_;
    }
    /**
     * <code>repeated string image = 2;</code>
     */
    public int getImageCount() {
        return image_.size();
    }
    /**
     * <code>repeated string image = 2;</code>
     */
    public java.lang.String getImage(int index) {
        return image_.get(index);
    }
    /**
     * <code>repeated string image = 2;</code>
     */
    public com.google.protobuf.ByteString
    getImageBytes(int index) {
        return image_.getByteString(index);
    }

    public static final int AUDIO_FIELD_NUMBER = 3;
    /**
     * Same rules as file_: shared empty list or an unmodifiable view, never changed after
     * construction.
     */
    private com.google.protobuf.LazyStringList audio_;
    /**
     * <code>repeated string audio = 3;</code>
     */
    public com.google.protobuf.ProtocolStringList
    getAudioList() {
        return audio_;
    }
    /**
     * <code>repeated string audio = 3;</code>
     */
    public int getAudioCount() {
        return audio_.size();
    }
    /**
     * <code>repeated string audio = 3;</code>
     */
    public java.lang.String getAudio(int index) {
        return audio_.get(index);
    }
    /**
     * <code>repeated string audio = 3;</code>
     */
    public com.google.protobuf.ByteString
    getAudioBytes(int index) {
        return audio_.getByteString(index);
    }

    public static final int VIDEO_FIELD_NUMBER = 4;
    /**
     * Same rules as file_: shared empty list or an unmodifiable view, never changed after
     * construction.
     */
    private com.google.protobuf.LazyStringList video_;
    /**
     * <code>repeated string video = 4;</code>
     */
    public com.google.protobuf.ProtocolStringList
    getVideoList() {
        return video_;
    }
    /**
     * <code>repeated string video = 4;</code>
     */
    public int getVideoCount() {
        return video_.size();
    }
    /**
     * <code>repeated string video = 4;</code>
     */
    public java.lang.String getVideo(int index) {
        return video_.get(index);
    }
    /**
     * <code>repeated string video = 4;</code>
     */
    public com.google.protobuf.ByteString
    getVideoBytes(int index) {
        return video_.getByteString(index);
    }

    /**
     * Cache for isInitialized: -1 unknown, 0 false, 1 true; with no required fields, only -1 and 1
     * are ever stored.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // No field can be missing, so the first call stores 1 and every later call returns early
        // at the check above.
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes fields in number order, 1 to 4, each element as its own tagged string, then the
     * unknown fields; an empty list writes nothing. getRaw passes whichever String or ByteString
     * form is stored, so nothing is converted just to write.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        for (int i = 0; i < file_.size(); i++) {
            GeneratedMessageV3.writeString(output, 1, file_.getRaw(i));
        }
        for (int i = 0; i < image_.size(); i++) {
            GeneratedMessageV3.writeString(output, 2, image_.getRaw(i));
        }
        for (int i = 0; i < audio_.size(); i++) {
            GeneratedMessageV3.writeString(output, 3, audio_.getRaw(i));
        }
        for (int i = 0; i < video_.size(); i++) {
            GeneratedMessageV3.writeString(output, 4, video_.getRaw(i));
        }
        unknownFields.writeTo(output);
    }

    /**
     * Sums, for every element, a length varint plus its UTF-8 bytes plus one tag byte, then adds
     * the unknown fields. For example file = ["ab"] gives 1 length byte + 2 data bytes + 1 tag
     * byte = 4.
     */
    @Override
    public int getSerializedSize() {
        // memoizedSize starts at -1 in the base class; the message is immutable, so the first
        // computed size stays valid for good.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        {
            int dataSize = 0;
            for (int i = 0; i < file_.size(); i++) {
                dataSize += computeStringSizeNoTag(file_.getRaw(i));
            }
            size += dataSize;
            // Tags for field numbers 1 to 15 with this wire type fit in one byte, so the tag cost
            // is exactly one byte per element.
            size += 1 * getFileList().size();
        }
        {
            int dataSize = 0;
            for (int i = 0; i < image_.size(); i++) {
                dataSize += computeStringSizeNoTag(image_.getRaw(i));
            }
            size += dataSize;
            size += 1 * getImageList().size();
        }
        {
            int dataSize = 0;
            for (int i = 0; i < audio_.size(); i++) {
                dataSize += computeStringSizeNoTag(audio_.getRaw(i));
            }
            size += dataSize;
            size += 1 * getAudioList().size();
        }
        {
            int dataSize = 0;
            for (int i = 0; i < video_.size(); i++) {
                dataSize += computeStringSizeNoTag(video_.getRaw(i));
            }
            size += dataSize;
            size += 1 * getVideoList().size();
        }
        // Unknown fields count too, since writeTo sends them back out.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    /**
     * Two messages are equal when all four lists hold the same strings in the same order and their
     * unknown fields match; list position matters, so ["a","b"] differs from ["b","a"].
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof UploadTokenRequest)) {
            // A different Message type is handed to the base class, which compares by descriptor
            // and field values.
            return super.equals(obj);
        }
        UploadTokenRequest other = (UploadTokenRequest) obj;

        if (!getFileList()
                .equals(other.getFileList())) return false;
        if (!getImageList()
                .equals(other.getImageList())) return false;
        if (!getAudioList()
                .equals(other.getAudioList())) return false;
        if (!getVideoList()
                .equals(other.getVideoList())) return false;
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    /**
     * Mixes in the descriptor, then each non-empty list with its field number, then the unknown
     * fields. It skips empty lists so that it agrees with equals. A result of 0 is recomputed on
     * each call, because 0 marks the cache as empty.
     */
    @Override
    public int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Starting value 41 and factors 19, 37, 53 and 29 give the same hash for equal messages on
        // every run, as the value depends only on contents and the descriptor.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (getFileCount() > 0) {
            hash = (37 * hash) + FILE_FIELD_NUMBER;
            hash = (53 * hash) + getFileList().hashCode();
        }
        if (getImageCount() > 0) {
            hash = (37 * hash) + IMAGE_FIELD_NUMBER;
            hash = (53 * hash) + getImageList().hashCode();
        }
        if (getAudioCount() > 0) {
            hash = (37 * hash) + AUDIO_FIELD_NUMBER;
            hash = (53 * hash) + getAudioList().hashCode();
        }
        if (getVideoCount() > 0) {
            hash = (37 * hash) + VIDEO_FIELD_NUMBER;
            hash = (53 * hash) + getVideoList().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Every parseFrom overload hands off to PARSER and so to the stream constructor; missing
     * fields get empty lists, and malformed input throws InvalidProtocolBufferException.
     */
    public static UploadTokenRequest parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static UploadTokenRequest parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static UploadTokenRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static UploadTokenRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static UploadTokenRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static UploadTokenRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * The stream variants report read failures as IOException, not only as
     * InvalidProtocolBufferException; these read the whole stream as one message.
     */
    public static UploadTokenRequest parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static UploadTokenRequest parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * be read one after another from the same stream.
     */
    public static UploadTokenRequest parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }
    public static UploadTokenRequest parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static UploadTokenRequest parseFrom(
            CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static UploadTokenRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * toBuilder on the default instance returns an empty Builder, so this is a plain fresh
     * builder.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Starts from an empty builder and merges the prototype, so its lists are shared with it until
     * the builder's first edit.
     */
    public static Builder newBuilder(UploadTokenRequest prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
        // Merging the default instance would do nothing, so this skips the merge for it.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Builders made with a parent report their changes to it through onChanged, for use as nested
     * builders.
     */
    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * Protobuf type {@code com.teltaria.zqproto.imdef.UploadTokenRequest}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            UploadTokenRequestOrBuilder {
        /**
         * The Builder holds its own list references and ownership bits in bitField0_, and is not
         * safe for use from several threads at once; build and buildPartial give its current
         * contents to a new immutable message.
         */
        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            return ImDef.internal_static_imdef_UploadTokenRequest_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return ImDef.internal_static_imdef_UploadTokenRequest_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            UploadTokenRequest.class, Builder.class);
        }

        // Construct using com.teltaria.zqproto.imdef.UploadTokenRequest.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
            if (UploadTokenRequest.alwaysUseFieldBuilders) {
            }
        }
        /**
         * Resets all four lists to the shared empty list and clears each ownership bit, so the
         * next add will allocate a new list rather than changing EMPTY.
         */
        @Override
        public Builder clear() {
            super.clear();
            file_ = com.google.protobuf.LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000001);
            image_ = com.google.protobuf.LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000002);
            audio_ = com.google.protobuf.LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000004);
            video_ = com.google.protobuf.LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000008);
            return this;
        }

        @Override
        public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
            return ImDef.internal_static_imdef_UploadTokenRequest_descriptor;
        }

        @Override
        public UploadTokenRequest getDefaultInstanceForType() {
            return UploadTokenRequest.getDefaultInstance();
        }

        /**
         * isInitialized below always returns true, so this never throws and acts just like
         * buildPartial.
         */
        @Override
        public UploadTokenRequest build() {
            UploadTokenRequest result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Passes each owned list to the new message as an unmodifiable view and clears its bit.
         * From then on the builder and message share that list, and the next edit in the builder
         * copies it first, leaving the built message unchanged.
         */
        @Override
        public UploadTokenRequest buildPartial() {
            UploadTokenRequest result = new UploadTokenRequest(this);
            // If the bit is already clear, the list is EMPTY or was taken from another message and
            // is already read-only, so it is handed over as it is.
            if (((bitField0_ & 0x00000001) != 0)) {
                file_ = file_.getUnmodifiableView();
                bitField0_ = (bitField0_ & ~0x00000001);
            }
            result.file_ = file_;
            if (((bitField0_ & 0x00000002) != 0)) {
                image_ = image_.getUnmodifiableView();
                bitField0_ = (bitField0_ & ~0x00000002);
            }
            result.image_ = image_;
            if (((bitField0_ & 0x00000004) != 0)) {
                audio_ = audio_.getUnmodifiableView();
                bitField0_ = (bitField0_ & ~0x00000004);
            }
            result.audio_ = audio_;
            if (((bitField0_ & 0x00000008) != 0)) {
                video_ = video_.getUnmodifiableView();
                bitField0_ = (bitField0_ & ~0x00000008);
            }
            result.video_ = video_;
            // onBuilt lets the base class note the build, so that a later change is again reported
            // to any parent.
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        @Override
        public Builder setField(
                com.google.protobuf.Descriptors.FieldDescriptor field,
                Object value) {
            return super.setField(field, value);
        }
        @Override
        public Builder clearField(
                com.google.protobuf.Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }
        @Override
        public Builder clearOneof(
                com.google.protobuf.Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }
        @Override
        public Builder setRepeatedField(
                com.google.protobuf.Descriptors.FieldDescriptor field,
                int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }
        @Override
        public Builder addRepeatedField(
                com.google.protobuf.Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }
        /**
         * A message of this same type takes the faster path by field; any other Message goes to
         * the base class's reflection-based merge.
         */
        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof UploadTokenRequest) {
                return mergeFrom((UploadTokenRequest)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Repeated fields merge by appending: other's strings go after this builder's, in order,
         * and duplicates are kept. Merging the default instance changes nothing.
         */
        public Builder mergeFrom(UploadTokenRequest other) {
            if (other == UploadTokenRequest.getDefaultInstance()) return this;
            if (!other.file_.isEmpty()) {
                // When this list is empty, other's immutable list is simply shared, and the bit is
                // cleared so that the first later edit copies it instead of changing other.
                if (file_.isEmpty()) {
                    file_ = other.file_;
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    // Otherwise this builder takes its own copy before appending, so other's list
                    // is never changed.
                    ensureFileIsMutable();
                    file_.addAll(other.file_);
                }
                onChanged();
            }
            if (!other.image_.isEmpty()) {
                if (image_.isEmpty()) {
                    image_ = other.image_;
                    bitField0_ = (bitField0_ & ~0x00000002);
                } else {
                    ensureImageIsMutable();
                    image_.addAll(other.image_);
                }
                onChanged();
            }
            if (!other.audio_.isEmpty()) {
                if (audio_.isEmpty()) {
                    audio_ = other.audio_;
                    bitField0_ = (bitField0_ & ~0x00000004);
                } else {
                    ensureAudioIsMutable();
                    audio_.addAll(other.audio_);
                }
                onChanged();
            }
            if (!other.video_.isEmpty()) {
                if (video_.isEmpty()) {
                    video_ = other.video_;
                    bitField0_ = (bitField0_ & ~0x00000008);
                } else {
                    ensureVideoIsMutable();
                    video_.addAll(other.video_);
                }
                onChanged();
            }
            // Unknown fields are merged as well, so fields this type doesn't know about survive a
            // merge.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        /**
         * No field is required, so a builder is always complete.
         */
        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parses a whole message and then merges it into this builder, so repeated strings are
         * appended to the current lists instead of replacing them.
         */
        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            UploadTokenRequest parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a parse error, the partial message from the exception is still merged in the
                // finally block, so fields read before the error stay in the builder while the
                // cause is rethrown. unwrapIOException gives back the original IOException when
                // one was wrapped.
                parsedMessage = (UploadTokenRequest) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }
        /**
         * One ownership bit per list, as in the parsing constructor: a set bit means the list is
         * this builder's own mutable copy, and a clear bit means it may be EMPTY or shared with a
         * message.
         */
        private int bitField0_;

        private com.google.protobuf.LazyStringList file_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        /**
         * Copy-on-write guard called before every change: if the bit is clear, the current
         * contents are copied into a new list first, so a shared list (EMPTY, a built message's,
         * or a merged message's) is never changed.
         */
        private void ensureFileIsMutable() {
            if (!((bitField0_ & 0x00000001) != 0)) {
                file_ = new com.google.protobuf.LazyStringArrayList(file_);
                bitField0_ |= 0x00000001;
            }
        }
        /**
         * <code>repeated string file = 1;</code>
         */
        public com.google.protobuf.ProtocolStringList
        getFileList() {
            // Returns a read-only view over the builder's live list; later edits that change the
            // list in place show through it, but it cannot be used to change the builder.
            return file_.getUnmodifiableView();
        }
        /**
         * <code>repeated string file = 1;</code>
         */
        public int getFileCount() {
            return file_.size();
        }
        /**
         * <code>repeated string file = 1;</code>
         */
        public java.lang.String getFile(int index) {
            return file_.get(index);
        }
        /**
         * <code>repeated string file = 1;</code>
         */
        public com.google.protobuf.ByteString
        getFileBytes(int index) {
            return file_.getByteString(index);
        }
        /**
         * <code>repeated string file = 1;</code>
         */
        public Builder setFile(
                int index, java.lang.String value) {
            // A null value throws NullPointerException before the list is copied or changed; an
            // out-of-range index throws from set after the copy.
            Objects.requireNonNull(value);
            ensureFileIsMutable();
            file_.set(index, value);
            onChanged();
            return this;
        }
        /**
         * <code>repeated string file = 1;</code>
         */
        public Builder addFile(
                java.lang.String value) {
            Objects.requireNonNull(value);
            ensureFileIsMutable();
            file_.add(value);
            onChanged();
            return this;
        }
        /**
         * <code>repeated string file = 1;</code>
         */
        public Builder addAllFile(
                Iterable<String> values) {
            // The list is made mutable before the library helper adds the values, which rejects
            // null elements with NullPointerException.
            ensureFileIsMutable();
            AbstractMessageLite.Builder.addAll(
                    values, file_);
            onChanged();
            return this;
        }
        /**
         * <code>repeated string file = 1;</code>
         */
        public Builder clearFile() {
            // Points back at the shared EMPTY list rather than clearing in place, since the
            // current list may be shared with a built message.
            file_ = com.google.protobuf.LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000001);
            onChanged();
            return this;
        }
        /**
         * <code>repeated string file = 1;</code>
         */
        public Builder addFileBytes(
                com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            // checkByteStringIsUtf8 throws IllegalArgumentException for bytes that are not valid
            // UTF-8, so the list only ever holds text that will write and read back correctly.
            checkByteStringIsUtf8(value);
            ensureFileIsMutable();
            file_.add(value);
            onChanged();
            return this;
        }

        /**
         * image_ has the same copy-on-write rules as file_, guarded by bit 0x2.
         */
        private com.google.protobuf.LazyStringList image_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        private void ensureImageIsMutable() {
            if (!((bitField0_ & 0x00000002) != 0)) {
                image_ = new com.google.protobuf.LazyStringArrayList(image_);
                bitField0_ |= 0x00000002;
            }
        }
        /**
         * <code>repeated string image = 2;</code>
         */
        public com.google.protobuf.ProtocolStringList
        getImageList() {
            return image_.getUnmodifiableView();
        }
        /**
         * <code>repeated string image = 2;</code>
         */
        public int getImageCount() {
            return image_.size();
        }
        /**
         * <code>repeated string image = 2;</code>
         */
        public java.lang.String getImage(int index) {
            return image_.get(index);
        }
        /**
         * <code>repeated string image = 2;</code>
         */
        public com.google.protobuf.ByteString
        getImageBytes(int index) {
            return image_.getByteString(index);
        }
        /**
         * <code>repeated string image = 2;</code>
         */
        public Builder setImage(
                int index, java.lang.String value) {
            Objects.requireNonNull(value);
            ensureImageIsMutable();
            image_.set(index, value);
            onChanged();
            return this;
        }
        /**
         * <code>repeated string image = 2;</code>
         */
        public Builder addImage(
                java.lang.String value) {
            Objects.requireNonNull(value);
            ensureImageIsMutable();
            image_.add(value);
            onChanged();
            return this;
        }
        /**
         * <code>repeated string image = 2;</code>
         */
        public Builder addAllImage(
                Iterable<String> values) {
            ensureImageIsMutable();
            AbstractMessageLite.Builder.addAll(
                    values, image_);
            onChanged();
            return this;
        }
        /**
         * <code>repeated string image = 2;</code>
         */
        public Builder clearImage() {
            image_ = com.google.protobuf.LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000002);
            onChanged();
            return this;
        }
        /**
         * <code>repeated string image = 2;</code>
         */
        public Builder addImageBytes(
                com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);
            ensureImageIsMutable();
            image_.add(value);
            onChanged();
            return this;
        }

        /**
         * audio_ has the same copy-on-write rules as file_, guarded by bit 0x4.
         */
        private com.google.protobuf.LazyStringList audio_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        private void ensureAudioIsMutable() {
            if (!((bitField0_ & 0x00000004) != 0)) {
                audio_ = new com.google.protobuf.LazyStringArrayList(audio_);
                bitField0_ |= 0x00000004;
            }
        }
        /**
         * <code>repeated string audio = 3;</code>
         */
        public com.google.protobuf.ProtocolStringList
        getAudioList() {
            return audio_.getUnmodifiableView();
        }
        /**
         * <code>repeated string audio = 3;</code>
         */
        public int getAudioCount() {
            return audio_.size();
        }
        /**
         * <code>repeated string audio = 3;</code>
         */
        public java.lang.String getAudio(int index) {
            return audio_.get(index);
        }
        /**
         * <code>repeated string audio = 3;</code>
         */
        public com.google.protobuf.ByteString
        getAudioBytes(int index) {
            return audio_.getByteString(index);
        }
        /**
         * <code>repeated string audio = 3;</code>
         */
        public Builder setAudio(
                int index, java.lang.String value) {
            Objects.requireNonNull(value);
            ensureAudioIsMutable();
            audio_.set(index, value);
            onChanged();
            return this;
        }
        /**
         * <code>repeated string audio = 3;</code>
         */
        public Builder addAudio(
                java.lang.String value) {
            Objects.requireNonNull(value);
            ensureAudioIsMutable();
            audio_.add(value);
            onChanged();
            return this;
        }
        /**
         * <code>repeated string audio = 3;</code>
         */
        public Builder addAllAudio(
                Iterable<String> values) {
            ensureAudioIsMutable();
            AbstractMessageLite.Builder.addAll(
                    values, audio_);
            onChanged();
            return this;
        }
        /**
         * <code>repeated string audio = 3;</code>
         */
        public Builder clearAudio() {
            audio_ = com.google.protobuf.LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000004);
            onChanged();
            return this;
        }
        /**
         * <code>repeated string audio = 3;</code>
         */
        public Builder addAudioBytes(
                com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);
            ensureAudioIsMutable();
            audio_.add(value);
            onChanged();
            return this;
        }

        /**
         * video_ has the same copy-on-write rules as file_, guarded by bit 0x8.
         */
        private com.google.protobuf.LazyStringList video_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        private void ensureVideoIsMutable() {
            if (!((bitField0_ & 0x00000008) != 0)) {
                video_ = new com.google.protobuf.LazyStringArrayList(video_);
                bitField0_ |= 0x00000008;
            }
        }
        /**
         * <code>repeated string video = 4;</code>
         */
        public com.google.protobuf.ProtocolStringList
        getVideoList() {
            return video_.getUnmodifiableView();
        }
        /**
         * <code>repeated string video = 4;</code>
         */
        public int getVideoCount() {
            return video_.size();
        }
        /**
         * <code>repeated string video = 4;</code>
         */
        public java.lang.String getVideo(int index) {
            return video_.get(index);
        }
        /**
         * <code>repeated string video = 4;</code>
         */
        public com.google.protobuf.ByteString
        getVideoBytes(int index) {
            return video_.getByteString(index);
        }
        /**
         * <code>repeated string video = 4;</code>
         */
        public Builder setVideo(
                int index, java.lang.String value) {
            Objects.requireNonNull(value);
            ensureVideoIsMutable();
            video_.set(index, value);
            onChanged();
            return this;
        }
        /**
         * <code>repeated string video = 4;</code>
         */
        public Builder addVideo(
                java.lang.String value) {
            Objects.requireNonNull(value);
            ensureVideoIsMutable();
            video_.add(value);
            onChanged();
            return this;
        }
        /**
         * <code>repeated string video = 4;</code>
         */
        public Builder addAllVideo(
                Iterable<String> values) {
            ensureVideoIsMutable();
            AbstractMessageLite.Builder.addAll(
                    values, video_);
            onChanged();
            return this;
        }
        /**
         * <code>repeated string video = 4;</code>
         */
        public Builder clearVideo() {
            video_ = com.google.protobuf.LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000008);
            onChanged();
            return this;
        }
        /**
         * <code>repeated string video = 4;</code>
         */
        public Builder addVideoBytes(
                com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);
            ensureVideoIsMutable();
            video_.add(value);
            onChanged();
            return this;
        }
        /**
         * Replaces the whole unknown-field set, while mergeUnknownFields below combines the given
         * set with the current one.
         */
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

    }
    /**
     * A single shared empty message, created when the class loads; toBuilder and Builder.mergeFrom
     * test against it by reference (==) to skip needless copying and merging.
     */
    private static final UploadTokenRequest DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new UploadTokenRequest();
    }

    public static UploadTokenRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    /**
     * Stateless parser shared by every parseFrom overload and by Builder.mergeFrom;
     * parsePartialFrom returns a message even if it is incomplete, which is harmless here since
     * there are no required fields.
     */
    private static final com.google.protobuf.Parser<UploadTokenRequest>
            PARSER = new com.google.protobuf.AbstractParser<UploadTokenRequest>() {
        @Override
        public UploadTokenRequest parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // All the parsing work happens in the private stream constructor, which also attaches
            // partial results to any exception it throws.
            return new UploadTokenRequest(input, extensionRegistry);
        }
    };
    public static com.google.protobuf.Parser<UploadTokenRequest> parser() {
        return PARSER;
    }
    @Override
    public com.google.protobuf.Parser<UploadTokenRequest> getParserForType() {
        return PARSER;
    }

    @Override
    public UploadTokenRequest getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
