/*
 * Holds one protocol-buffers record of six fields (three unsigned 32-bit numbers and three UTF-8
 * strings) and converts it to and from the binary wire format. Bytes come in through the static
 * parseFrom methods and PARSER, which run the private stream-reading constructor to fill the
 * fields. Bytes go out through writeTo and getSerializedSize, which skip fields that hold zero or
 * an empty string. Instances are never changed after they are built, so new values are assembled
 * in the nested Builder and copied into a fresh instance by build. Each string field is held as
 * either a String or a ByteString and is converted on demand.
 */
package com.teltaria.zqproto.hfsys;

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
 * Each unsigned field is held in a Java int, so values above 2147483647 read back as negative
 * numbers. Each string field is held as a String or a ByteString, whichever form was last needed.
 */
public final class DuoResultItem extends GeneratedMessageV3 implements DuoResultItemOrBuilder {
  private static final long serialVersionUID = 0L;

  private DuoResultItem(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  /**
   * Gives every string field an empty value and leaves the int fields at 0. The default instance
   * and the stream-reading constructor both start from this state.
   */
  private DuoResultItem() {
    duoNickname_ = "";
    awardContent_ = "";
    cupName_ = "";
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
          UnusedPrivateParameter unused) {
    return new DuoResultItem();
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }

  /**
   * Reads tags until the stream ends or an end-group tag appears, and stores each known field as
   * it arrives. A field that appears twice keeps its last value. Tags it does not recognise are
   * kept in unknownFields, so writeTo can emit them again.
   */
  private DuoResultItem(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    Objects.requireNonNull(extensionRegistry);
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // A tag is the field number shifted left by three, combined with the wire type. For
        // example, field 3 as a length-delimited string gives (3 << 3) | 2 = 26, and field 5 as a
        // varint gives (5 << 3) | 0 = 40. readTag returns 0 at the end of the input.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 8: {

            // readUInt32 returns the raw 32 bits. A wire value of 4294967295 is therefore stored
            // as -1.
            uid_ = input.readUInt32();
            break;
          }
          case 16: {

            rank_ = input.readUInt32();
            break;
          }
          case 26: {
            // readStringRequireUtf8 throws InvalidProtocolBufferException when the bytes are not
            // valid UTF-8. Such input ends the parse instead of being stored.
            String s = input.readStringRequireUtf8();

            duoNickname_ = s;
            break;
          }
          case 34: {
            String s = input.readStringRequireUtf8();

            awardContent_ = s;
            break;
          }
          case 40: {

            cup_ = input.readUInt32();
            break;
          }
          case 50: {
            String s = input.readStringRequireUtf8();

            cupName_ = s;
            break;
          }
          default: {
            // parseUnknownField returns false on an end-group tag, and that ends the loop. Any
            // other unrecognised field is copied into the unknown-field builder.
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly filled message goes with the exception, so a caller such as Builder.mergeFrom
      // can still take in the fields that were read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e)
          .setUnfinishedMessage(this);
    } finally {
      // This runs on success and on failure alike. The unfinished message handed out with an
      // exception therefore still has a built unknown-field set.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return HfSys.internal_static_hfsys_DuoResultItem_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return HfSys.internal_static_hfsys_DuoResultItem_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            DuoResultItem.class, Builder.class);
  }

  public static final int UID_FIELD_NUMBER = 1;
  private int uid_;
  /**
   * <code>uint32 uid = 1;</code>
   * @return The uid.
   */
  @Override
  public int getUid() {
    return uid_;
  }

  public static final int RANK_FIELD_NUMBER = 2;
  private int rank_;
  /**
   * <code>uint32 rank = 2;</code>
   * @return The rank.
   */
  @Override
  public int getRank() {
    return rank_;
  }

  public static final int DUONICKNAME_FIELD_NUMBER = 3;
  /**
   * Holds a String or a ByteString. The two getters below replace one form with the other and keep
   * the result, so repeated calls skip the conversion.
   */
  private volatile Object duoNickname_;
  /**
   * <code>string duoNickname = 3;</code>
   * @return The duoNickname.
   */
  @Override
  public String getDuoNickname() {
    // After parsing, the field holds a String, because the constructor stores
    // readStringRequireUtf8's result. A ByteString appears here only after getDuoNicknameBytes has
    // run or a builder has copied one in.
    Object ref = duoNickname_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      duoNickname_ = s;
      return s;
    }
  }
  /**
   * <code>string duoNickname = 3;</code>
   * @return The bytes for duoNickname.
   */
  @Override
  public ByteString
      getDuoNicknameBytes() {
    // Encodes the String as UTF-8 once and stores the ByteString. writeTo and getSerializedSize
    // rely on this to test for emptiness and to write the bytes.
    Object ref = duoNickname_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      duoNickname_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int AWARDCONTENT_FIELD_NUMBER = 4;
  private volatile Object awardContent_;
  /**
   * <code>string awardContent = 4;</code>
   * @return The awardContent.
   */
  @Override
  public String getAwardContent() {
    Object ref = awardContent_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      awardContent_ = s;
      return s;
    }
  }
  /**
   * <code>string awardContent = 4;</code>
   * @return The bytes for awardContent.
   */
  @Override
  public ByteString
      getAwardContentBytes() {
    Object ref = awardContent_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      awardContent_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int CUP_FIELD_NUMBER = 5;
  private int cup_;
  /**
   * <code>uint32 cup = 5;</code>
   * @return The cup.
   */
  @Override
  public int getCup() {
    return cup_;
  }

  public static final int CUPNAME_FIELD_NUMBER = 6;
  private volatile Object cupName_;
  /**
   * <code>string cupName = 6;</code>
   * @return The cupName.
   */
  @Override
  public String getCupName() {
    Object ref = cupName_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      cupName_ = s;
      return s;
    }
  }
  /**
   * <code>string cupName = 6;</code>
   * @return The bytes for cupName.
   */
  @Override
  public ByteString
      getCupNameBytes() {
    Object ref = cupName_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      cupName_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * Uses -1 for not yet checked, 0 for false and 1 for true. No field here is required, so the
   * first call stores 1 and later calls return it at once.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // A field equal to 0 or "" is not written at all. A reader that parses the output gets the
    // same default back. For example, a message with only rank = 2 writes just the two bytes 16,
    // 2.
    if (uid_ != 0) {
      output.writeUInt32(1, uid_);
    }
    if (rank_ != 0) {
      output.writeUInt32(2, rank_);
    }
    // Calling getDuoNicknameBytes first leaves duoNickname_ holding a ByteString. writeString then
    // receives bytes that are already encoded.
    if (!getDuoNicknameBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 3, duoNickname_);
    }
    if (!getAwardContentBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 4, awardContent_);
    }
    if (cup_ != 0) {
      output.writeUInt32(5, cup_);
    }
    if (!getCupNameBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 6, cupName_);
    }
    // Unknown fields come last, after all known fields, in the order they were parsed.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize starts at -1. The instance does not change once built, so a stored size stays
    // correct.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (uid_ != 0) {
      // Each term is the tag length plus the varint length. For example, uid = 1 takes 1 + 1 = 2
      // bytes, while uid = -1 (4294967295 unsigned) takes 1 + 5 = 6 bytes.
      size += CodedOutputStream
        .computeUInt32Size(1, uid_);
    }
    if (rank_ != 0) {
      size += CodedOutputStream
        .computeUInt32Size(2, rank_);
    }
    if (!getDuoNicknameBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(3, duoNickname_);
    }
    if (!getAwardContentBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(4, awardContent_);
    }
    if (cup_ != 0) {
      size += CodedOutputStream
        .computeUInt32Size(5, cup_);
    }
    if (!getCupNameBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(6, cupName_);
    }
    // Unknown fields count toward the size, so the size matches what writeTo produces.
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    // Objects of any other type are passed to the inherited comparison rather than being rejected
    // here.
    if (!(obj instanceof DuoResultItem)) {
      return super.equals(obj);
    }
    DuoResultItem other = (DuoResultItem) obj;

    if (getUid()
        != other.getUid()) return false;
    if (getRank()
        != other.getRank()) return false;
    if (!getDuoNickname()
        .equals(other.getDuoNickname())) return false;
    if (!getAwardContent()
        .equals(other.getAwardContent())) return false;
    if (getCup()
        != other.getCup()) return false;
    if (!getCupName()
        .equals(other.getCupName())) return false;
    // Two records with equal known fields still differ if they were parsed with different unknown
    // fields.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 means not computed yet. If a hash really works out to 0, it is recomputed on every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Mixes in the descriptor, then each field number followed by its value, and finally the
    // unknown fields. Equal records, as judged by equals, therefore get equal hashes.
    int hash = 779;
    hash = (37 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + UID_FIELD_NUMBER;
    hash = (53 * hash) + getUid();
    hash = (37 * hash) + RANK_FIELD_NUMBER;
    hash = (53 * hash) + getRank();
    hash = (37 * hash) + DUONICKNAME_FIELD_NUMBER;
    hash = (53 * hash) + getDuoNickname().hashCode();
    hash = (37 * hash) + AWARDCONTENT_FIELD_NUMBER;
    hash = (53 * hash) + getAwardContent().hashCode();
    hash = (37 * hash) + CUP_FIELD_NUMBER;
    hash = (53 * hash) + getCup();
    hash = (37 * hash) + CUPNAME_FIELD_NUMBER;
    hash = (53 * hash) + getCupName().hashCode();
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static DuoResultItem parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    // Every byte-array, ByteBuffer and ByteString overload hands the data to PARSER, which runs
    // the stream-reading constructor. InvalidProtocolBufferException reaches the caller unchanged.
    return PARSER.parseFrom(data);
  }
  public static DuoResultItem parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static DuoResultItem parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static DuoResultItem parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static DuoResultItem parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static DuoResultItem parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static DuoResultItem parseFrom(InputStream input)
      throws IOException {
    // The input-stream forms go through parseWithIOException, so I/O failures reach the caller as
    // IOException rather than as InvalidProtocolBufferException.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static DuoResultItem parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static DuoResultItem parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix first, then parses exactly that many bytes. This lets several
    // records be read one after another from the same stream.
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static DuoResultItem parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static DuoResultItem parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static DuoResultItem parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * Starts from the default instance, so every field begins at 0 or "".
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(DuoResultItem prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // Only the default instance skips the merge. Any other instance is copied into a fresh builder
    // through mergeFrom, which copies non-default fields only.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Mutable counterpart of the message. Each setter calls onChanged and returns this, so calls can
   * be chained. Strings are kept as String or ByteString, the same as in the message.
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      DuoResultItemOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return HfSys.internal_static_hfsys_DuoResultItem_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return HfSys.internal_static_hfsys_DuoResultItem_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              DuoResultItem.class, Builder.class);
    }

    // Construct using com.teltaria.zqproto.hfsys.DuoResultItem.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (DuoResultItem.alwaysUseFieldBuilders) {
      }
    }
    @Override
    public Builder clear() {
      // Resets every field to the same values the message's no-arg constructor gives. A builder
      // reused after build therefore starts over from the default state.
      super.clear();
      uid_ = 0;

      rank_ = 0;

      duoNickname_ = "";

      awardContent_ = "";

      cup_ = 0;

      cupName_ = "";

      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return HfSys.internal_static_hfsys_DuoResultItem_descriptor;
    }

    @Override
    public DuoResultItem getDefaultInstanceForType() {
      return DuoResultItem.getDefaultInstance();
    }

    @Override
    public DuoResultItem build() {
      // isInitialized is always true for this type, so the exception branch is never taken here.
      // build behaves the same as buildPartial.
      DuoResultItem result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public DuoResultItem buildPartial() {
      // Copies the field references as they are. A string field keeps whichever form, String or
      // ByteString, the builder held at that moment.
      DuoResultItem result = new DuoResultItem(this);
      result.uid_ = uid_;
      result.rank_ = rank_;
      result.duoNickname_ = duoNickname_;
      result.awardContent_ = awardContent_;
      result.cup_ = cup_;
      result.cupName_ = cupName_;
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
      // A DuoResultItem takes the typed path below. Any other message is merged field by field
      // through descriptors by the inherited implementation.
      if (other instanceof DuoResultItem) {
        return mergeFrom((DuoResultItem)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(DuoResultItem other) {
      // Only non-default values are copied. For example, if the builder holds uid 5 and other has
      // uid 0, uid stays 5. If other has uid 7, uid becomes 7. Merging the default instance
      // returns at once and changes nothing.
      if (other == DuoResultItem.getDefaultInstance()) return this;
      if (other.getUid() != 0) {
        setUid(other.getUid());
      }
      if (other.getRank() != 0) {
        setRank(other.getRank());
      }
      if (!other.getDuoNickname().isEmpty()) {
        // Copies the stored object directly. A ByteString in other is not decoded here.
        duoNickname_ = other.duoNickname_;
        onChanged();
      }
      if (!other.getAwardContent().isEmpty()) {
        awardContent_ = other.awardContent_;
        onChanged();
      }
      if (other.getCup() != 0) {
        setCup(other.getCup());
      }
      if (!other.getCupName().isEmpty()) {
        cupName_ = other.cupName_;
        onChanged();
      }
      // Unknown fields from other are added to those already in the builder rather than replacing
      // them.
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
      // On a parse error, the partly read message is still merged in the finally block before the
      // exception is rethrown. The builder then keeps every field that was read before the
      // failure.
      DuoResultItem parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (DuoResultItem) e.getUnfinishedMessage();
        // unwrapIOException rethrows the underlying IOException when the parse failed on I/O
        // rather than on bad data.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Holds the raw 32 bits, the same as the message field. setUid(-1) therefore writes 4294967295
     * on the wire.
     */
    private int uid_ ;
    /**
     * <code>uint32 uid = 1;</code>
     * @return The uid.
     */
    @Override
    public int getUid() {
      return uid_;
    }
    /**
     * <code>uint32 uid = 1;</code>
     * @param value The uid to set.
     * @return This builder for chaining.
     */
    public Builder setUid(int value) {
      
      uid_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>uint32 uid = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearUid() {
      
      uid_ = 0;
      onChanged();
      return this;
    }

    private int rank_ ;
    /**
     * <code>uint32 rank = 2;</code>
     * @return The rank.
     */
    @Override
    public int getRank() {
      return rank_;
    }
    /**
     * <code>uint32 rank = 2;</code>
     * @param value The rank to set.
     * @return This builder for chaining.
     */
    public Builder setRank(int value) {
      
      rank_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>uint32 rank = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearRank() {
      
      rank_ = 0;
      onChanged();
      return this;
    }

    /**
     * Starts as "". It switches between String and ByteString as the two getters below are called.
     */
    private Object duoNickname_ = "";
    /**
     * <code>string duoNickname = 3;</code>
     * @return The duoNickname.
     */
    public String getDuoNickname() {
      Object ref = duoNickname_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        duoNickname_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string duoNickname = 3;</code>
     * @return The bytes for duoNickname.
     */
    public ByteString
        getDuoNicknameBytes() {
      Object ref = duoNickname_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        duoNickname_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string duoNickname = 3;</code>
     * @param value The duoNickname to set.
     * @return This builder for chaining.
     */
    public Builder setDuoNickname(
        String value) {
      // null is rejected with NullPointerException. "" is the way to leave the field empty, and
      // writeTo then omits it.
      if (value == null) { throw new NullPointerException(); }
      
      duoNickname_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string duoNickname = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearDuoNickname() {
      
      // Takes the empty value from the default instance, which makes it the same as setting "".
      duoNickname_ = getDefaultInstance().getDuoNickname();
      onChanged();
      return this;
    }
    /**
     * <code>string duoNickname = 3;</code>
     * @param value The bytes for duoNickname to set.
     * @return This builder for chaining.
     */
    public Builder setDuoNicknameBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Bytes that are not valid UTF-8 are rejected here, before they can be stored and later
      // written out.
      checkByteStringIsUtf8(value);
      
      duoNickname_ = value;
      onChanged();
      return this;
    }

    private Object awardContent_ = "";
    /**
     * <code>string awardContent = 4;</code>
     * @return The awardContent.
     */
    public String getAwardContent() {
      Object ref = awardContent_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        awardContent_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string awardContent = 4;</code>
     * @return The bytes for awardContent.
     */
    public ByteString
        getAwardContentBytes() {
      Object ref = awardContent_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        awardContent_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string awardContent = 4;</code>
     * @param value The awardContent to set.
     * @return This builder for chaining.
     */
    public Builder setAwardContent(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      
      awardContent_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string awardContent = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearAwardContent() {
      
      awardContent_ = getDefaultInstance().getAwardContent();
      onChanged();
      return this;
    }
    /**
     * <code>string awardContent = 4;</code>
     * @param value The bytes for awardContent to set.
     * @return This builder for chaining.
     */
    public Builder setAwardContentBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Same check as for duoNickname: awardContent only accepts bytes that decode as UTF-8.
      checkByteStringIsUtf8(value);
      
      awardContent_ = value;
      onChanged();
      return this;
    }

    private int cup_ ;
    /**
     * <code>uint32 cup = 5;</code>
     * @return The cup.
     */
    @Override
    public int getCup() {
      return cup_;
    }
    /**
     * <code>uint32 cup = 5;</code>
     * @param value The cup to set.
     * @return This builder for chaining.
     */
    public Builder setCup(int value) {
      
      cup_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>uint32 cup = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearCup() {
      
      cup_ = 0;
      onChanged();
      return this;
    }

    private Object cupName_ = "";
    /**
     * <code>string cupName = 6;</code>
     * @return The cupName.
     */
    public String getCupName() {
      Object ref = cupName_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        cupName_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string cupName = 6;</code>
     * @return The bytes for cupName.
     */
    public ByteString
        getCupNameBytes() {
      Object ref = cupName_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        cupName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string cupName = 6;</code>
     * @param value The cupName to set.
     * @return This builder for chaining.
     */
    public Builder setCupName(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      
      cupName_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string cupName = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearCupName() {
      
      cupName_ = getDefaultInstance().getCupName();
      onChanged();
      return this;
    }
    /**
     * <code>string cupName = 6;</code>
     * @param value The bytes for cupName to set.
     * @return This builder for chaining.
     */
    public Builder setCupNameBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // cupName follows the same rule as the other two string fields and rejects non-UTF-8 bytes.
      checkByteStringIsUtf8(value);
      
      cupName_ = value;
      onChanged();
      return this;
    }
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
   * Shared, field-less instance, with all numbers 0 and all strings "". newBuilder starts from it,
   * mergeFrom uses its identity to skip work, and getDefaultInstanceForType returns it.
   */
  private static final DuoResultItem DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new DuoResultItem();
  }

  public static DuoResultItem getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * The single parser used by every parseFrom and parseDelimitedFrom method and by
   * Builder.mergeFrom. Each call builds a new message through the stream-reading constructor.
   */
  private static final Parser<DuoResultItem>
      PARSER = new AbstractParser<DuoResultItem>() {
    @Override
    public DuoResultItem parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new DuoResultItem(input, extensionRegistry);
    }
  };

  public static Parser<DuoResultItem> parser() {
    return PARSER;
  }

  @Override
  public Parser<DuoResultItem> getParserForType() {
    return PARSER;
  }

  @Override
  public DuoResultItem getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
