/*
 * Holds one message of nine scalar fields (unsigned and signed 32-bit numbers, one flag and one
 * text field) and converts it to and from the protobuf binary wire format. Bytes come in through
 * the static parseFrom and parseDelimitedFrom methods, which all hand off to PARSER; its
 * parsePartialFrom runs the private stream constructor, which fills the fields tag by tag. Data
 * goes out through writeTo, which writes only fields that differ from their zero default, and
 * getSerializedSize returns the matching byte count. A built message is not changed afterwards;
 * changes go through the nested Builder, which keeps its own copy of every field and copies them
 * into a fresh message in buildPartial. The text field is stored as either a String or a UTF-8
 * ByteString and is converted to the other form only when first asked for it.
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
 * <pre>
 *组对竞赛被退赛的组员收到消息
 * </pre>
 *
 * Protobuf type {@code com.teltaria.zqproto.hfsys.DuoBattleMemberExitRequest}
 */
public final class DuoBattleMemberExitRequest extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.teltaria.zqproto.hfsys.DuoBattleMemberExitRequest)
        DuoBattleMemberExitRequestOrBuilder {
private static final long serialVersionUID = 0L;
  // Use DuoBattleMemberExitRequest.newBuilder() to construct.
  private DuoBattleMemberExitRequest(GeneratedMessageV3.Builder<?> builder) {
    // The base class takes the builder's unknown fields here; buildPartial copies the nine scalar
    // fields in after this constructor returns.
    super(builder);
  }
  private DuoBattleMemberExitRequest() {
    // Scalars already start at 0 or false, so only the text field needs an explicit empty default,
    // which keeps its getters from ever seeing null. DEFAULT_INSTANCE and every parse start from
    // this constructor.
    nextMatchName_ = "";
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    return new DuoBattleMemberExitRequest();
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }
  private DuoBattleMemberExitRequest(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Runs the no-arg constructor first, so a stream without field 6 leaves nextMatchName_ as the
    // empty string rather than null.
    this();
    Objects.requireNonNull(extensionRegistry);
    // Collects every tag that no case below matches, so fields this class does not know survive a
    // parse followed by writeTo.
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 at end of input. Otherwise a tag is the field number shifted left by
        // 3, OR'd with the wire type. For example, 8 = 1<<3|0 (field 1, varint), 50 = 6<<3|2
        // (field 6, length-delimited) and 72 = 9<<3|0 (field 9, varint).
        int tag = input.readTag();
        // A field that appears twice keeps its last value, because each case simply overwrites the
        // field.
        switch (tag) {
          case 0:
            done = true;
            break;
          case 8: {

            // readUInt32 puts the unsigned varint into a signed Java int, so values above
            // 2147483647 come back negative. For example, 4294967295 reads as -1. The same holds
            // for every uint32 field below.
            uid_ = input.readUInt32();
            break;
          }
          case 16: {

            matchBattleId_ = input.readUInt32();
            break;
          }
          case 24: {

            levelUp_ = input.readBool();
            break;
          }
          case 32: {

            score_ = input.readUInt32();
            break;
          }
          case 40: {

            rank_ = input.readUInt32();
            break;
          }
          case 50: {
            // readStringRequireUtf8 throws InvalidProtocolBufferException on bytes that are not
            // valid UTF-8, so after a successful parse nextMatchName_ always holds a String.
            String s = input.readStringRequireUtf8();

            nextMatchName_ = s;
            break;
          }
          case 56: {

            // This is the one signed field, so negative values are legal here and read back as the
            // same negative int.
            nextMatchTime_ = input.readInt32();
            break;
          }
          case 64: {

            currentBo_ = input.readUInt32();
            break;
          }
          case 72: {

            sumBo_ = input.readUInt32();
            break;
          }
          default: {
            // parseUnknownField stores an unrecognised tag in unknownFields and returns true. It
            // returns false on an end-group tag, which ends this message.
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly filled message rides on the exception, so Builder.mergeFrom can recover the
      // fields read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Wraps plain I/O failures so that this constructor only ever throws
      // InvalidProtocolBufferException, with the partial message attached.
      throw new InvalidProtocolBufferException(e)
          .setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure alike, so even the unfinished message carried by an
      // exception has its unknown fields set.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor getDescriptor() {
    return HfSys.internal_static_hfsys_DuoBattleMemberExitRequest_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // ensureFieldAccessorsInitialized binds the reflective field accessors to this class and its
    // Builder the first time reflection needs them.
    return HfSys.internal_static_hfsys_DuoBattleMemberExitRequest_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            DuoBattleMemberExitRequest.class, Builder.class);
  }

  public static final int UID_FIELD_NUMBER = 1;
  private int uid_;
  /**
   * <pre>
   *接收人uid
   * </pre>
   *
   * <code>uint32 uid = 1;</code>
   * @return The uid.
   */
  @Override
  public int getUid() {
    return uid_;
  }

  public static final int MATCHBATTLEID_FIELD_NUMBER = 2;
  private int matchBattleId_;
  /**
   * <pre>
   *比赛组ID
   * </pre>
   *
   * <code>uint32 matchBattleId = 2;</code>
   * @return The matchBattleId.
   */
  @Override
  public int getMatchBattleId() {
    return matchBattleId_;
  }

  public static final int LEVELUP_FIELD_NUMBER = 3;
  private boolean levelUp_;
  /**
   * <pre>
   *是否晋级
   * </pre>
   *
   * <code>bool levelUp = 3;</code>
   * @return The levelUp.
   */
  @Override
  public boolean getLevelUp() {
    return levelUp_;
  }

  public static final int SCORE_FIELD_NUMBER = 4;
  private int score_;
  /**
   * <pre>
   *个人积分
   * </pre>
   *
   * <code>uint32 score = 4;</code>
   * @return The score.
   */
  @Override
  public int getScore() {
    return score_;
  }

  public static final int RANK_FIELD_NUMBER = 5;
  private int rank_;
  /**
   * <pre>
   *名次
   * </pre>
   *
   * <code>uint32 rank = 5;</code>
   * @return The rank.
   */
  @Override
  public int getRank() {
    return rank_;
  }

  public static final int NEXTMATCHNAME_FIELD_NUMBER = 6;
  /**
   * Holds either a String or a ByteString, and the two getters below swap in whichever form was
   * last requested. It is volatile so that a form cached by one thread is seen by others; both
   * forms decode to the same text.
   */
  private volatile Object nextMatchName_;
  /**
   * <pre>
   *下一场比赛名称
   * </pre>
   *
   * <code>string nextMatchName = 6;</code>
   * @return The nextMatchName.
   */
  @Override
  public String getNextMatchName() {
    // After parsing, the field holds a String and takes the fast path. A ByteString arrives
    // through Builder.setNextMatchNameBytes, or after getNextMatchNameBytes has run, and is
    // decoded and cached here.
    Object ref = nextMatchName_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      nextMatchName_ = s;
      return s;
    }
  }
  /**
   * <pre>
   *下一场比赛名称
   * </pre>
   *
   * <code>string nextMatchName = 6;</code>
   * @return The bytes for nextMatchName.
   */
  @Override
  public ByteString
      getNextMatchNameBytes() {
    Object ref = nextMatchName_;
    if (ref instanceof String) {
      // writeTo and getSerializedSize both call this, so the encoded bytes are cached to spare a
      // second encoding. A later getNextMatchName call then decodes them back into a String.
      ByteString b = ByteString.copyFromUtf8(
          (String) ref);
      nextMatchName_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int NEXTMATCHTIME_FIELD_NUMBER = 7;
  private int nextMatchTime_;
  /**
   * <pre>
   *进入下一场比赛还有几秒
   * </pre>
   *
   * <code>int32 nextMatchTime = 7;</code>
   * @return The nextMatchTime.
   */
  @Override
  public int getNextMatchTime() {
    return nextMatchTime_;
  }

  public static final int CURRENTBO_FIELD_NUMBER = 8;
  private int currentBo_;
  /**
   * <pre>
   *当前是第几局
   * </pre>
   *
   * <code>uint32 currentBo = 8;</code>
   * @return The currentBo.
   */
  @Override
  public int getCurrentBo() {
    return currentBo_;
  }

  public static final int SUMBO_FIELD_NUMBER = 9;
  private int sumBo_;
  /**
   * <pre>
   *总共有几局
   * </pre>
   *
   * <code>uint32 sumBo = 9;</code>
   * @return The sumBo.
   */
  @Override
  public int getSumBo() {
    return sumBo_;
  }

  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    // -1 means not yet checked, 1 means true and 0 means false. No field here is required, so the
    // check has nothing to test and always records 1.
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields are written in ascending field number, with unknown fields last. A field equal to its
    // default is skipped, and a reader fills in 0, false or "" for it, so values still survive the
    // round trip.
    if (uid_ != 0) {
      // writeUInt32 treats the int as 32 unsigned bits, so a uid of -1 goes out as 4294967295 and
      // takes 5 varint bytes.
      output.writeUInt32(1, uid_);
    }
    if (matchBattleId_ != 0) {
      output.writeUInt32(2, matchBattleId_);
    }
    if (levelUp_ != false) {
      output.writeBool(3, levelUp_);
    }
    if (score_ != 0) {
      output.writeUInt32(4, score_);
    }
    if (rank_ != 0) {
      output.writeUInt32(5, rank_);
    }
    // Emptiness is tested on the encoded bytes, so an empty name writes nothing at all, not even a
    // tag.
    if (!getNextMatchNameBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 6, nextMatchName_);
    }
    if (nextMatchTime_ != 0) {
      // writeInt32 sign-extends to 64 bits, so any negative nextMatchTime costs 10 varint bytes
      // plus the tag byte.
      output.writeInt32(7, nextMatchTime_);
    }
    if (currentBo_ != 0) {
      output.writeUInt32(8, currentBo_);
    }
    if (sumBo_ != 0) {
      output.writeUInt32(9, sumBo_);
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize is -1 until first computed. Caching holds because a built message's fields are
    // not reassigned afterwards.
    int size = memoizedSize;
    if (size != -1) return size;

    // Each condition must mirror writeTo exactly, or the reported size would disagree with the
    // bytes written. For example, uid 300 adds 1 tag byte and 2 varint bytes, 3 in all.
    size = 0;
    if (uid_ != 0) {
      size += CodedOutputStream
        .computeUInt32Size(1, uid_);
    }
    if (matchBattleId_ != 0) {
      size += CodedOutputStream
        .computeUInt32Size(2, matchBattleId_);
    }
    if (levelUp_ != false) {
      size += CodedOutputStream
        .computeBoolSize(3, levelUp_);
    }
    if (score_ != 0) {
      size += CodedOutputStream
        .computeUInt32Size(4, score_);
    }
    if (rank_ != 0) {
      size += CodedOutputStream
        .computeUInt32Size(5, rank_);
    }
    if (!getNextMatchNameBytes().isEmpty()) {
      // computeStringSize accepts the field in either its String or its ByteString form.
      size += GeneratedMessageV3.computeStringSize(6, nextMatchName_);
    }
    if (nextMatchTime_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(7, nextMatchTime_);
    }
    if (currentBo_ != 0) {
      size += CodedOutputStream
        .computeUInt32Size(8, currentBo_);
    }
    if (sumBo_ != 0) {
      size += CodedOutputStream
        .computeUInt32Size(9, sumBo_);
    }
    // Unknown fields are counted too, matching their final write in writeTo.
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof DuoBattleMemberExitRequest)) {
      // Any other type is handed to the base class comparison rather than answered false here.
      return super.equals(obj);
    }
    DuoBattleMemberExitRequest other = (DuoBattleMemberExitRequest) obj;

    if (getUid()
        != other.getUid()) return false;
    if (getMatchBattleId()
        != other.getMatchBattleId()) return false;
    if (getLevelUp()
        != other.getLevelUp()) return false;
    if (getScore()
        != other.getScore()) return false;
    if (getRank()
        != other.getRank()) return false;
    // Compares decoded text, so a message holding the name as a ByteString equals one holding the
    // same text as a String.
    if (!getNextMatchName()
        .equals(other.getNextMatchName())) return false;
    if (getNextMatchTime()
        != other.getNextMatchTime()) return false;
    if (getCurrentBo()
        != other.getCurrentBo()) return false;
    if (getSumBo()
        != other.getSumBo()) return false;
    // Unknown fields take part, so messages whose known fields match can still differ on retained
    // unknown tags.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Zero doubles as "not yet computed", so a hash that works out to exactly 0 is recomputed on
    // every call, though it is always the same value.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Seeded from the descriptor, then each field mixes in its number and then its value. The
    // fields mirror equals one for one, so equal messages hash alike.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + UID_FIELD_NUMBER;
    hash = (53 * hash) + getUid();
    hash = (37 * hash) + MATCHBATTLEID_FIELD_NUMBER;
    hash = (53 * hash) + getMatchBattleId();
    hash = (37 * hash) + LEVELUP_FIELD_NUMBER;
    // hashBoolean maps the flag to an int the same way Boolean.hashCode does.
    hash = (53 * hash) + Internal.hashBoolean(
        getLevelUp());
    hash = (37 * hash) + SCORE_FIELD_NUMBER;
    hash = (53 * hash) + getScore();
    hash = (37 * hash) + RANK_FIELD_NUMBER;
    hash = (53 * hash) + getRank();
    hash = (37 * hash) + NEXTMATCHNAME_FIELD_NUMBER;
    hash = (53 * hash) + getNextMatchName().hashCode();
    hash = (37 * hash) + NEXTMATCHTIME_FIELD_NUMBER;
    hash = (53 * hash) + getNextMatchTime();
    hash = (37 * hash) + CURRENTBO_FIELD_NUMBER;
    hash = (53 * hash) + getCurrentBo();
    hash = (37 * hash) + SUMBO_FIELD_NUMBER;
    hash = (53 * hash) + getSumBo();
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static DuoBattleMemberExitRequest parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    // Malformed bytes raise InvalidProtocolBufferException. Because isInitialized always passes,
    // no uninitialized-message error can follow a successful read.
    return PARSER.parseFrom(data);
  }
  public static DuoBattleMemberExitRequest parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static DuoBattleMemberExitRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static DuoBattleMemberExitRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static DuoBattleMemberExitRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static DuoBattleMemberExitRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static DuoBattleMemberExitRequest parseFrom(InputStream input)
      throws IOException {
    // The InputStream and CodedInputStream variants unwrap and rethrow the underlying IOException,
    // rather than the protobuf wrapper, when the stream itself fails.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static DuoBattleMemberExitRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static DuoBattleMemberExitRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix and then exactly that many bytes, so several messages can sit
    // back to back on one stream. It returns null if the stream ends before the prefix.
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static DuoBattleMemberExitRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static DuoBattleMemberExitRequest parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static DuoBattleMemberExitRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // toBuilder on the default instance takes the shortcut below and returns a blank Builder.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(DuoBattleMemberExitRequest prototype) {
    // Merging skips default-valued fields, but starting from a blank builder this still yields a
    // builder equal to the prototype.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so the merge is skipped by an identity check.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // The parent is notified through onChanged whenever this builder's fields change.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * <pre>
   *组对竞赛被退赛的组员收到消息
   * </pre>
   *
   * Protobuf type {@code com.teltaria.zqproto.hfsys.DuoBattleMemberExitRequest}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.teltaria.zqproto.hfsys.DuoBattleMemberExitRequest)
      DuoBattleMemberExitRequestOrBuilder {
    public static final Descriptors.Descriptor getDescriptor() {
      return HfSys.internal_static_hfsys_DuoBattleMemberExitRequest_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return HfSys.internal_static_hfsys_DuoBattleMemberExitRequest_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              DuoBattleMemberExitRequest.class, Builder.class);
    }

    // Construct using com.teltaria.zqproto.hfsys.DuoBattleMemberExitRequest.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (DuoBattleMemberExitRequest.alwaysUseFieldBuilders) {
      }
    }
    @Override
    public Builder clear() {
      // super.clear drops the unknown fields; each line below restores a field to the value the
      // no-arg message constructor gives it.
      super.clear();
      uid_ = 0;

      matchBattleId_ = 0;

      levelUp_ = false;

      score_ = 0;

      rank_ = 0;

      nextMatchName_ = "";

      nextMatchTime_ = 0;

      currentBo_ = 0;

      sumBo_ = 0;

      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return HfSys.internal_static_hfsys_DuoBattleMemberExitRequest_descriptor;
    }

    @Override
    public DuoBattleMemberExitRequest getDefaultInstanceForType() {
      return DuoBattleMemberExitRequest.getDefaultInstance();
    }

    @Override
    public DuoBattleMemberExitRequest build() {
      // isInitialized is always true for this type, so build never throws here and returns the
      // same message as buildPartial.
      DuoBattleMemberExitRequest result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public DuoBattleMemberExitRequest buildPartial() {
      // Each field is copied by value. The name object is shared, but String and ByteString cannot
      // be altered, and the builder only ever replaces its reference, so later builder calls
      // cannot change this message.
      DuoBattleMemberExitRequest result = new DuoBattleMemberExitRequest(this);
      result.uid_ = uid_;
      result.matchBattleId_ = matchBattleId_;
      result.levelUp_ = levelUp_;
      result.score_ = score_;
      result.rank_ = rank_;
      result.nextMatchName_ = nextMatchName_;
      result.nextMatchTime_ = nextMatchTime_;
      result.currentBo_ = currentBo_;
      result.sumBo_ = sumBo_;
      // Tells the base builder that a message was produced from it.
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
        int index,
        Object value) {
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
      // Other message types go through the base class merge by field descriptor.
      if (other instanceof DuoBattleMemberExitRequest) {
        return mergeFrom((DuoBattleMemberExitRequest)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(DuoBattleMemberExitRequest other) {
      // Merging the default instance would change nothing, so it returns early by identity.
      if (other == DuoBattleMemberExitRequest.getDefaultInstance()) return this;
      // Only non-default values overwrite, so a merge can never reset a field to 0, false or "".
      // For example, a builder with uid 5 keeps 5 when other has uid 0, and becomes 7 when other
      // has 7.
      if (other.getUid() != 0) {
        setUid(other.getUid());
      }
      if (other.getMatchBattleId() != 0) {
        setMatchBattleId(other.getMatchBattleId());
      }
      if (other.getLevelUp() != false) {
        setLevelUp(other.getLevelUp());
      }
      if (other.getScore() != 0) {
        setScore(other.getScore());
      }
      if (other.getRank() != 0) {
        setRank(other.getRank());
      }
      if (!other.getNextMatchName().isEmpty()) {
        // Copies the raw String or ByteString to avoid a conversion. No setter runs here, so
        // onChanged is called directly.
        nextMatchName_ = other.nextMatchName_;
        onChanged();
      }
      if (other.getNextMatchTime() != 0) {
        setNextMatchTime(other.getNextMatchTime());
      }
      if (other.getCurrentBo() != 0) {
        setCurrentBo(other.getCurrentBo());
      }
      if (other.getSumBo() != 0) {
        setSumBo(other.getSumBo());
      }
      // Unknown fields from other are merged into this builder's set, not swapped in for it.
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
      DuoBattleMemberExitRequest parsedMessage = null;
      try {
        // parsePartialFrom skips the initialization check; the fields are then merged into this
        // builder.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // Recovers the partial message from the exception. The finally block merges it before the
        // rethrow, so fields read before the error stay in this builder. unwrapIOException
        // rethrows the underlying IOException when one caused the failure.
        parsedMessage = (DuoBattleMemberExitRequest) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    private int uid_ ;
    /**
     * <pre>
     *接收人uid
     * </pre>
     *
     * <code>uint32 uid = 1;</code>
     * @return The uid.
     */
    @Override
    public int getUid() {
      return uid_;
    }
    /**
     * <pre>
     *接收人uid
     * </pre>
     *
     * <code>uint32 uid = 1;</code>
     * @param value The uid to set.
     * @return This builder for chaining.
     */
    public Builder setUid(int value) {
      
      uid_ = value;
      // Every setter and clearer calls onChanged once after writing, so a parent builder learns of
      // each change.
      onChanged();
      return this;
    }
    /**
     * <pre>
     *接收人uid
     * </pre>
     *
     * <code>uint32 uid = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearUid() {
      
      uid_ = 0;
      onChanged();
      return this;
    }

    private int matchBattleId_ ;
    /**
     * <pre>
     *比赛组ID
     * </pre>
     *
     * <code>uint32 matchBattleId = 2;</code>
     * @return The matchBattleId.
     */
    @Override
    public int getMatchBattleId() {
      return matchBattleId_;
    }
    /**
     * <pre>
     *比赛组ID
     * </pre>
     *
     * <code>uint32 matchBattleId = 2;</code>
     * @param value The matchBattleId to set.
     * @return This builder for chaining.
     */
    public Builder setMatchBattleId(int value) {
      
      matchBattleId_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *比赛组ID
     * </pre>
     *
     * <code>uint32 matchBattleId = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearMatchBattleId() {
      
      matchBattleId_ = 0;
      onChanged();
      return this;
    }

    private boolean levelUp_ ;
    /**
     * <pre>
     *是否晋级
     * </pre>
     *
     * <code>bool levelUp = 3;</code>
     * @return The levelUp.
     */
    @Override
    public boolean getLevelUp() {
      return levelUp_;
    }
    /**
     * <pre>
     *是否晋级
     * </pre>
     *
     * <code>bool levelUp = 3;</code>
     * @param value The levelUp to set.
     * @return This builder for chaining.
     */
    public Builder setLevelUp(boolean value) {
      
      levelUp_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *是否晋级
     * </pre>
     *
     * <code>bool levelUp = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearLevelUp() {
      
      levelUp_ = false;
      onChanged();
      return this;
    }

    private int score_ ;
    /**
     * <pre>
     *个人积分
     * </pre>
     *
     * <code>uint32 score = 4;</code>
     * @return The score.
     */
    @Override
    public int getScore() {
      return score_;
    }
    /**
     * <pre>
     *个人积分
     * </pre>
     *
     * <code>uint32 score = 4;</code>
     * @param value The score to set.
     * @return This builder for chaining.
     */
    public Builder setScore(int value) {
      
      score_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *个人积分
     * </pre>
     *
     * <code>uint32 score = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearScore() {
      
      score_ = 0;
      onChanged();
      return this;
    }

    private int rank_ ;
    /**
     * <pre>
     *名次
     * </pre>
     *
     * <code>uint32 rank = 5;</code>
     * @return The rank.
     */
    @Override
    public int getRank() {
      return rank_;
    }
    /**
     * <pre>
     *名次
     * </pre>
     *
     * <code>uint32 rank = 5;</code>
     * @param value The rank to set.
     * @return This builder for chaining.
     */
    public Builder setRank(int value) {
      
      rank_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *名次
     * </pre>
     *
     * <code>uint32 rank = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearRank() {
      
      rank_ = 0;
      onChanged();
      return this;
    }

    /**
     * This is the builder's own copy of the name field, in either form. It is not volatile, unlike
     * the message's field.
     */
    private Object nextMatchName_ = "";
    /**
     * <pre>
     *下一场比赛名称
     * </pre>
     *
     * <code>string nextMatchName = 6;</code>
     * @return The nextMatchName.
     */
    public String getNextMatchName() {
      Object ref = nextMatchName_;
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        nextMatchName_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     *下一场比赛名称
     * </pre>
     *
     * <code>string nextMatchName = 6;</code>
     * @return The bytes for nextMatchName.
     */
    @Override
    public ByteString
        getNextMatchNameBytes() {
      Object ref = nextMatchName_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8(
            (String) ref);
        nextMatchName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     *下一场比赛名称
     * </pre>
     *
     * <code>string nextMatchName = 6;</code>
     * @param value The nextMatchName to set.
     * @return This builder for chaining.
     */
    public Builder setNextMatchName(
        String value) {
      if (value == null) {
    // null is refused. Passing "" or calling clearNextMatchName both leave an empty name, which
    // writeTo then omits.
    throw new NullPointerException();
  }
  
      nextMatchName_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *下一场比赛名称
     * </pre>
     *
     * <code>string nextMatchName = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearNextMatchName() {
      
      // The default instance's name is the empty string set by the no-arg constructor.
      nextMatchName_ = getDefaultInstance().getNextMatchName();
      onChanged();
      return this;
    }
    /**
     * <pre>
     *下一场比赛名称
     * </pre>
     *
     * <code>string nextMatchName = 6;</code>
     * @param value The bytes for nextMatchName to set.
     * @return This builder for chaining.
     */
    public Builder setNextMatchNameBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Non-UTF-8 bytes are rejected before they are stored, so getNextMatchName can always decode the
  // field.
  checkByteStringIsUtf8(value);
      
      nextMatchName_ = value;
      onChanged();
      return this;
    }

    private int nextMatchTime_ ;
    /**
     * <pre>
     *进入下一场比赛还有几秒
     * </pre>
     *
     * <code>int32 nextMatchTime = 7;</code>
     * @return The nextMatchTime.
     */
    @Override
    public int getNextMatchTime() {
      return nextMatchTime_;
    }
    /**
     * <pre>
     *进入下一场比赛还有几秒
     * </pre>
     *
     * <code>int32 nextMatchTime = 7;</code>
     * @param value The nextMatchTime to set.
     * @return This builder for chaining.
     */
    public Builder setNextMatchTime(int value) {
      
      nextMatchTime_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *进入下一场比赛还有几秒
     * </pre>
     *
     * <code>int32 nextMatchTime = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearNextMatchTime() {
      
      nextMatchTime_ = 0;
      onChanged();
      return this;
    }

    private int currentBo_ ;
    /**
     * <pre>
     *当前是第几局
     * </pre>
     *
     * <code>uint32 currentBo = 8;</code>
     * @return The currentBo.
     */
    @Override
    public int getCurrentBo() {
      return currentBo_;
    }
    /**
     * <pre>
     *当前是第几局
     * </pre>
     *
     * <code>uint32 currentBo = 8;</code>
     * @param value The currentBo to set.
     * @return This builder for chaining.
     */
    public Builder setCurrentBo(int value) {
      
      currentBo_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *当前是第几局
     * </pre>
     *
     * <code>uint32 currentBo = 8;</code>
     * @return This builder for chaining.
     */
    public Builder clearCurrentBo() {
      
      currentBo_ = 0;
      onChanged();
      return this;
    }

    private int sumBo_ ;
    /**
     * <pre>
     *总共有几局
     * </pre>
     *
     * <code>uint32 sumBo = 9;</code>
     * @return The sumBo.
     */
    @Override
    public int getSumBo() {
      return sumBo_;
    }
    /**
     * <pre>
     *总共有几局
     * </pre>
     *
     * <code>uint32 sumBo = 9;</code>
     * @param value The sumBo to set.
     * @return This builder for chaining.
     */
    public Builder setSumBo(int value) {
      
      sumBo_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *总共有几局
     * </pre>
     *
     * <code>uint32 sumBo = 9;</code>
     * @return This builder for chaining.
     */
    public Builder clearSumBo() {
      
      sumBo_ = 0;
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


    // @@protoc_insertion_point(builder_scope:com.teltaria.zqproto.hfsys.DuoBattleMemberExitRequest)
  }

  // @@protoc_insertion_point(class_scope:com.teltaria.zqproto.hfsys.DuoBattleMemberExitRequest)
  private static final DuoBattleMemberExitRequest DEFAULT_INSTANCE;
  static {
    // Built once when the class loads, with every field at its default. toBuilder and mergeFrom
    // compare against this exact object.
    DEFAULT_INSTANCE = new DuoBattleMemberExitRequest();
  }

  public static DuoBattleMemberExitRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<DuoBattleMemberExitRequest>
      PARSER = new AbstractParser<DuoBattleMemberExitRequest>() {
    @Override
    public DuoBattleMemberExitRequest parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Every parse creates a new message through the stream constructor. The parseFrom entry
      // points run the initialization check on top, which always passes here.
      return new DuoBattleMemberExitRequest(input, extensionRegistry);
    }
  };

  /**
   * Returns the same single PARSER that the static parse methods and getParserForType use.
   */
  public static Parser<DuoBattleMemberExitRequest> parser() {
    return PARSER;
  }

  @Override
  public Parser<DuoBattleMemberExitRequest> getParserForType() {
    return PARSER;
  }

  @Override
  public DuoBattleMemberExitRequest getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
