/*
 * Defines an immutable conversation record with eight fields and its mutable Builder, and converts
 * it to and from the protobuf binary wire format. Parsing runs through the static PARSER, which
 * calls the private stream constructor; that constructor reads tags until end of input and keeps
 * unrecognized tags in an UnknownFieldSet. Serialization goes through writeTo and
 * getSerializedSize, which both skip fields holding default values. Builders start from
 * DEFAULT_INSTANCE via newBuilder or toBuilder, are filled through setters or mergeFrom, and are
 * turned back into immutable messages by build or buildPartial. The two string fields are cached
 * lazily as either String or UTF-8 ByteString.
 */
package com.teltaria.zqproto.imdef;

import com.teltaria.zqproto.user.UserInfo;
import com.teltaria.zqproto.user.UserInfoOrBuilder;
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
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

/**
 * Protobuf type {@code com.teltaria.zqproto.imdef.OneConversation}
 */
public final class OneConversation extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.teltaria.zqproto.imdef.OneConversation)
        OneConversationOrBuilder {
private static final long serialVersionUID = 0L;
  // Use OneConversation.newBuilder() to construct.
  private OneConversation(GeneratedMessageV3.Builder<?> builder) {
    // Only the superclass state is set up here; buildPartial assigns every field on the new
    // instance right after this call returns.
    super(builder);
  }
  /**
   * Sets the string and enum fields to their defaults; the integer and message fields keep Java's
   * 0 and null. DEFAULT_INSTANCE, newInstance and the parsing constructor (through this()) all
   * start from this state.
   */
  private OneConversation() {
    conversationId_ = "";
    social_ = 0;
    conversationType_ = 0;
    traceId_ = "";
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    return new OneConversation();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Builds a message straight from a coded stream, so a field absent on the wire keeps the default
   * set by this(). When a scalar or string tag repeats, the last value read wins; when a message
   * tag repeats, the new value is merged into the earlier one.
   */
  private OneConversation(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // The registry is passed on to nested message parsers and to parseUnknownField, so a null
    // registry fails here, before any input is read.
    Objects.requireNonNull(extensionRegistry);
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // Each tag is the field number shifted left three bits, OR'd with the wire type; readTag
        // returns 0 at end of input, which ends the loop.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Tag 10 is field 1 (1 << 3 = 8) with wire type 2 (length-delimited), 8 | 2 = 10.
          case 10: {
            // Input that is not valid UTF-8 throws InvalidProtocolBufferException here, so
            // conversationId_ only ever holds a valid decoded String after parsing.
            String s = input.readStringRequireUtf8();

            conversationId_ = s;
            break;
          }
          // Tag 16 is field 2 with wire type 0 (varint).
          case 16: {

            // A uint32 is held in a Java int, so values above 2147483647 show up as negative; for
            // example, 4294967295 on the wire reads back as -1.
            toUid_ = input.readUInt32();
            break;
          }
          case 24: {

            unreadCount_ = input.readUInt32();
            break;
          }
          // Tag 34 is field 4, length-delimited. If the field was already read earlier in the same
          // input, the new bytes are merged into the old value through a builder rather than
          // replacing it.
          case 34: {
            OneMessage.Builder subBuilder = null;
            if (lastContent_ != null) {
              subBuilder = lastContent_.toBuilder();
            }
            lastContent_ = input.readMessage(OneMessage.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(lastContent_);
              lastContent_ = subBuilder.buildPartial();
            }

            break;
          }
          // Tag 42 is field 5 and follows the same merge-on-repeat rule as field 4.
          case 42: {
            UserInfo.Builder subBuilder = null;
            if (user_ != null) {
              subBuilder = user_.toBuilder();
            }
            user_ = input.readMessage(UserInfo.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(user_);
              user_ = subBuilder.buildPartial();
            }

            break;
          }
          // Tag 48 is field 6 as a varint. The raw number is stored even if Social has no constant
          // for it, so it survives a re-serialization unchanged; getSocial maps such numbers to
          // UNRECOGNIZED.
          case 48: {
            int rawValue = input.readEnum();

            social_ = rawValue;
            break;
          }
          // Tag 56 is field 7 as a varint. As with field 6, an unknown number is kept as is.
          case 56: {
            int rawValue = input.readEnum();

            conversationType_ = rawValue;
            break;
          }
          // Tag 66 is field 8 (8 << 3 = 64) with wire type 2.
          case 66: {
            String s = input.readStringRequireUtf8();

            traceId_ = s;
            break;
          }
          // Any other tag is kept in the unknown-field set so that writeTo can emit it again.
          // parseUnknownField returns false on an end-group tag, which stops the loop.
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
      // The partially filled message is attached to the exception, so a caller can recover the
      // fields read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain I/O errors are wrapped so that callers see only InvalidProtocolBufferException,
      // again with the partial message attached.
      throw new InvalidProtocolBufferException(e)
          .setUnfinishedMessage(this);
    } finally {
      // This runs on success and on failure alike, so even an unfinished message has a built,
      // non-null unknownFields.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    // The descriptor is held in ImDef and is shared by this class, its Builder and the Social
    // enum.
    return ImDef.internal_static_imdef_OneConversation_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // The accessor table maps descriptor fields to this class's getters and to the Builder's
    // setters for reflective access; it is initialized on first use.
    return ImDef.internal_static_imdef_OneConversation_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            OneConversation.class, OneConversation.Builder.class);
  }

  /**
   * Protobuf enum {@code com.teltaria.zqproto.imdef.OneConversation.Social}
   */
  public enum Social
      implements ProtocolMessageEnum {
    /**
     * <code>normal = 0;</code>
     */
    normal(0),
    /**
     * <code>block = 1;</code>
     */
    block(1),
    /**
     * Stands for any wire number that has no named constant. It has no number of its own, and
     * getNumber refuses it.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>normal = 0;</code>
     */
    public static final int normal_VALUE = 0;
    /**
     * <code>block = 1;</code>
     */
    public static final int block_VALUE = 1;


    /**
     * Throws for UNRECOGNIZED, so code that writes a value back must use the raw int accessors
     * when the number may be unknown.
     */
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static Social valueOf(int value) {
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static Social forNumber(int value) {
      // Returns null instead of throwing for numbers without a constant; for example, forNumber(5)
      // is null, which the message getters turn into UNRECOGNIZED.
      switch (value) {
        case 0: return normal;
        case 1: return block;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<Social>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Lookup object handed to the protobuf runtime; it delegates to forNumber, so it resolves
     * exactly the numbers 0 and 1.
     */
    private static final Internal.EnumLiteMap<
        Social> internalValueMap =
          new Internal.EnumLiteMap<Social>() {
            public Social findValueByNumber(int number) {
              return Social.forNumber(number);
            }
          };

    public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      return getDescriptor().getValues().get(ordinal());
    }
    public final Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final Descriptors.EnumDescriptor
        getDescriptor() {
      // Social is the first enum declared inside the message descriptor, which is why index 0 is
      // used.
      return OneConversation.getDescriptor().getEnumTypes().get(0);
    }

    /**
     * Cached once because values() copies the array on every call. Its order follows declaration
     * order, which matches descriptor index for normal and block.
     */
    private static final Social[] VALUES = values();

    public static Social valueOf(
        Descriptors.EnumValueDescriptor desc) {
      // Rejects descriptors that belong to a different enum type, because their indexes would
      // select the wrong constant.
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      // Index -1 marks a descriptor made for an unknown number, and it maps to UNRECOGNIZED.
      if (desc.getIndex() == -1) {
        return UNRECOGNIZED;
      }
      return VALUES[desc.getIndex()];
    }

    private final int value;

    private Social(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:com.teltaria.zqproto.imdef.OneConversation.Social)
  }

  public static final int CONVERSATION_ID_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a ByteString. Each getter converts on demand and stores the converted
   * form, so repeated calls skip the work; the field is volatile so that the cached swap is
   * visible across threads.
   */
  private volatile Object conversationId_;
  /**
   * <pre>
   * 会话ID
   * </pre>
   *
   * <code>string conversation_id = 1;</code>
   */
  public String getConversationId() {
    // After parsing the field is a String. It becomes a ByteString only after
    // getConversationIdBytes, which is called during serialization.
    Object ref = conversationId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      // The cast assumes the only other possible type is ByteString; decoding once and storing the
      // String saves the next caller a second decode.
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      conversationId_ = s;
      return s;
    }
  }
  /**
   * <pre>
   * 会话ID
   * </pre>
   *
   * <code>string conversation_id = 1;</code>
   */
  public ByteString
      getConversationIdBytes() {
    // Used by writeTo and getSerializedSize to test for emptiness. The encoded bytes replace the
    // String in the field so that later serialization reuses them.
    Object ref = conversationId_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      conversationId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int TO_UID_FIELD_NUMBER = 2;
  /**
   * Holds the raw uint32 bits. Zero means unset and is not written.
   */
  private int toUid_;
  /**
   * <pre>
   * 会话对象
   * </pre>
   *
   * <code>uint32 toUid = 2;</code>
   */
  public int getToUid() {
    return toUid_;
  }

  public static final int UNREAD_COUNT_FIELD_NUMBER = 3;
  private int unreadCount_;
  /**
   * <pre>
   * 未读消息数
   * </pre>
   *
   * <code>uint32 unreadCount = 3;</code>
   */
  public int getUnreadCount() {
    return unreadCount_;
  }

  public static final int LAST_CONTENT_FIELD_NUMBER = 4;
  private OneMessage lastContent_;
  /**
   * <pre>
   * 最后一条消息内容
   * </pre>
   *
   * <code>.imdef.OneMessage lastContent = 4;</code>
   */
  public boolean hasLastContent() {
    // Presence is tracked by null rather than by value, so an empty but present message still
    // reports true.
    return lastContent_ != null;
  }
  /**
   * <pre>
   * 最后一条消息内容
   * </pre>
   *
   * <code>.imdef.OneMessage lastContent = 4;</code>
   */
  public OneMessage getLastContent() {
    // Never returns null: an absent field yields the shared default instance, so getters can be
    // chained safely while hasLastContent still tells presence apart.
    return lastContent_ == null ? OneMessage.getDefaultInstance() : lastContent_;
  }
  /**
   * <pre>
   * 最后一条消息内容
   * </pre>
   *
   * <code>.imdef.OneMessage lastContent = 4;</code>
   */
  public OneMessageOrBuilder getLastContentOrBuilder() {
    return getLastContent();
  }

  public static final int USER_FIELD_NUMBER = 5;
  private UserInfo user_;
  /**
   * <pre>
   * 会话对象用户资料
   * </pre>
   *
   * <code>.user.UserInfo user = 5;</code>
   */
  public boolean hasUser() {
    return user_ != null;
  }
  /**
   * <pre>
   * 会话对象用户资料
   * </pre>
   *
   * <code>.user.UserInfo user = 5;</code>
   */
  public UserInfo getUser() {
    // Same null-to-default rule as getLastContent.
    return user_ == null ? UserInfo.getDefaultInstance() : user_;
  }
  /**
   * <pre>
   * 会话对象用户资料
   * </pre>
   *
   * <code>.user.UserInfo user = 5;</code>
   */
  public UserInfoOrBuilder getUserOrBuilder() {
    return getUser();
  }

  public static final int SOCIAL_FIELD_NUMBER = 6;
  /**
   * Holds the raw enum number, which may have no Social constant.
   */
  private int social_;
  /**
   * <code>.imdef.OneConversation.Social social = 6;</code>
   */
  public int getSocialValue() {
    return social_;
  }
  /**
   * <code>.imdef.OneConversation.Social social = 6;</code>
   */
  public Social getSocial() {
    // The deprecated int valueOf simply calls forNumber, so a null result means an unknown number
    // and is reported as UNRECOGNIZED rather than null.
    @SuppressWarnings("deprecation")
    Social result = Social.valueOf(social_);
    return result == null ? Social.UNRECOGNIZED : result;
  }

  public static final int CONVERSATION_TYPE_FIELD_NUMBER = 7;
  private int conversationType_;
  /**
   * <pre>
   * 会话类型
   * </pre>
   *
   * <code>.imdef.ConversationTypeEnum conversation_type = 7;</code>
   */
  public int getConversationTypeValue() {
    return conversationType_;
  }
  /**
   * <pre>
   * 会话类型
   * </pre>
   *
   * <code>.imdef.ConversationTypeEnum conversation_type = 7;</code>
   */
  public ConversationTypeEnum getConversationType() {
    // Same mapping as getSocial, here against ConversationTypeEnum: unknown raw numbers come back
    // as UNRECOGNIZED.
    @SuppressWarnings("deprecation")
    ConversationTypeEnum result = ConversationTypeEnum.valueOf(conversationType_);
    return result == null ? ConversationTypeEnum.UNRECOGNIZED : result;
  }

  public static final int TRACEID_FIELD_NUMBER = 8;
  /**
   * Uses the same String-or-ByteString caching as conversationId_.
   */
  private volatile Object traceId_;
  /**
   * <pre>
   * trace id
   * </pre>
   *
   * <code>string traceId = 8;</code>
   */
  public String getTraceId() {
    Object ref = traceId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      traceId_ = s;
      return s;
    }
  }
  /**
   * <pre>
   * trace id
   * </pre>
   *
   * <code>string traceId = 8;</code>
   */
  public ByteString
      getTraceIdBytes() {
    Object ref = traceId_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      traceId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * -1 means not yet computed, 1 true and 0 false.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // The message has no required fields, so the check always ends by storing 1 and returning
    // true.
    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Writes fields in ascending field-number order and leaves out each one still at its default:
   * empty strings, zero integers, absent messages and default enum numbers. Unknown fields go
   * last. Its conditions must stay identical to getSerializedSize, or the computed length will not
   * match the bytes written.
   */
  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Calling the Bytes getter both tests for emptiness and caches the encoded form that
    // writeString then uses.
    if (!getConversationIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 1, conversationId_);
    }
    if (toUid_ != 0) {
      output.writeUInt32(2, toUid_);
    }
    if (unreadCount_ != 0) {
      output.writeUInt32(3, unreadCount_);
    }
    if (lastContent_ != null) {
      output.writeMessage(4, getLastContent());
    }
    if (user_ != null) {
      output.writeMessage(5, getUser());
    }
    // Social is compared with normal's number, so a message whose social value is normal encodes
    // no bytes for field 6.
    if (social_ != Social.normal.getNumber()) {
      output.writeEnum(6, social_);
    }
    // Field 7 is skipped when it equals P2P's number, the value treated as the default for this
    // field on output.
    if (conversationType_ != ConversationTypeEnum.P2P.getNumber()) {
      output.writeEnum(7, conversationType_);
    }
    if (!getTraceIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 8, traceId_);
    }
    // Unknown fields kept from parsing are sent back out, so data from newer senders is not lost
    // on a round trip.
    unknownFields.writeTo(output);
  }

  /**
   * The result is stored in memoizedSize; this is safe because the message is immutable once
   * built.
   */
  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    // Each branch mirrors one condition in writeTo. For example, toUid_ = 300 adds 1 byte of tag
    // plus a 2-byte varint, for 3 bytes in total.
    size = 0;
    if (!getConversationIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(1, conversationId_);
    }
    if (toUid_ != 0) {
      size += CodedOutputStream
        .computeUInt32Size(2, toUid_);
    }
    if (unreadCount_ != 0) {
      size += CodedOutputStream
        .computeUInt32Size(3, unreadCount_);
    }
    if (lastContent_ != null) {
      size += CodedOutputStream
        .computeMessageSize(4, getLastContent());
    }
    if (user_ != null) {
      size += CodedOutputStream
        .computeMessageSize(5, getUser());
    }
    if (social_ != Social.normal.getNumber()) {
      size += CodedOutputStream
        .computeEnumSize(6, social_);
    }
    if (conversationType_ != ConversationTypeEnum.P2P.getNumber()) {
      size += CodedOutputStream
        .computeEnumSize(7, conversationType_);
    }
    if (!getTraceIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(8, traceId_);
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  /**
   * Compares field by field, using getters for the string fields, so a String copy and a
   * ByteString copy of the same text are equal.
   */
  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof OneConversation)) {
      // Objects of other types are passed to the superclass, which compares by descriptor and
      // field values.
      return super.equals(obj);
    }
    OneConversation other = (OneConversation) obj;

    if (!getConversationId()
        .equals(other.getConversationId())) return false;
    if (getToUid()
        != other.getToUid()) return false;
    if (getUnreadCount()
        != other.getUnreadCount()) return false;
    // Presence must match before contents are compared, so an absent field and a present default
    // message are not equal.
    if (hasLastContent() != other.hasLastContent()) return false;
    if (hasLastContent()) {
      if (!getLastContent()
          .equals(other.getLastContent())) return false;
    }
    if (hasUser() != other.hasUser()) return false;
    if (hasUser()) {
      if (!getUser()
          .equals(other.getUser())) return false;
    }
    // Enum fields are compared by raw number, so two different unknown numbers are unequal even
    // though both read as UNRECOGNIZED.
    if (social_ != other.social_) return false;
    if (conversationType_ != other.conversationType_) return false;
    if (!getTraceId()
        .equals(other.getTraceId())) return false;
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  /**
   * Mixes in each field number and value using fixed prime multipliers. Message fields count only
   * when present, which keeps this consistent with equals. The first step gives 19 * 41 +
   * descriptorHash = 779 + descriptorHash.
   */
  @Override
  public int hashCode() {
    // Zero acts as the "not computed" marker, so a hash that really comes out as 0 is recomputed
    // on every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + CONVERSATION_ID_FIELD_NUMBER;
    hash = (53 * hash) + getConversationId().hashCode();
    hash = (37 * hash) + TO_UID_FIELD_NUMBER;
    hash = (53 * hash) + getToUid();
    hash = (37 * hash) + UNREAD_COUNT_FIELD_NUMBER;
    hash = (53 * hash) + getUnreadCount();
    if (hasLastContent()) {
      hash = (37 * hash) + LAST_CONTENT_FIELD_NUMBER;
      hash = (53 * hash) + getLastContent().hashCode();
    }
    if (hasUser()) {
      hash = (37 * hash) + USER_FIELD_NUMBER;
      hash = (53 * hash) + getUser().hashCode();
    }
    hash = (37 * hash) + SOCIAL_FIELD_NUMBER;
    hash = (53 * hash) + social_;
    hash = (37 * hash) + CONVERSATION_TYPE_FIELD_NUMBER;
    hash = (53 * hash) + conversationType_;
    hash = (37 * hash) + TRACEID_FIELD_NUMBER;
    hash = (53 * hash) + getTraceId().hashCode();
    // Unknown fields take part, just as they do in equals.
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Each parseFrom overload hands off to PARSER, which runs the stream constructor and adds the
   * library's checks on the completed message.
   */
  public static OneConversation parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static OneConversation parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static OneConversation parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static OneConversation parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static OneConversation parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static OneConversation parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * The InputStream forms report stream failures as IOException rather than wrapping them.
   */
  public static OneConversation parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static OneConversation parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and parses only that many bytes, so several messages can
   * follow one another on one stream.
   */
  public static OneConversation parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static OneConversation parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static OneConversation parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static OneConversation parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * Builds from the shared default instance, and toBuilder turns that into a fresh empty Builder.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Copies only the non-default fields of prototype, following the rules of Builder.mergeFrom.
   */
  public static Builder newBuilder(OneConversation prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  /**
   * Skips the merge for the default instance, since there is nothing to copy.
   */
  @Override
  public Builder toBuilder() {
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  /**
   * Used when this message is nested in another builder; the parent is told whenever this builder
   * changes.
   */
  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code com.teltaria.zqproto.imdef.OneConversation}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.teltaria.zqproto.imdef.OneConversation)
      OneConversationOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return ImDef.internal_static_imdef_OneConversation_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return ImDef.internal_static_imdef_OneConversation_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              OneConversation.class, OneConversation.Builder.class);
    }

    // Construct using com.teltaria.zqproto.imdef.OneConversation.newBuilder()
    private Builder() {
      // Left empty when alwaysUseFieldBuilders is off.
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (OneConversation.alwaysUseFieldBuilders) {
      }
    }
    /**
     * Returns every field to its default. For the message fields this also drops any nested field
     * builder, so the next getLastContentBuilder or getUserBuilder call starts from an empty
     * value.
     */
    @Override
    public Builder clear() {
      super.clear();
      conversationId_ = "";

      toUid_ = 0;

      unreadCount_ = 0;

      if (lastContentBuilder_ == null) {
        lastContent_ = null;
      } else {
        lastContent_ = null;
        lastContentBuilder_ = null;
      }
      if (userBuilder_ == null) {
        user_ = null;
      } else {
        user_ = null;
        userBuilder_ = null;
      }
      social_ = 0;

      conversationType_ = 0;

      traceId_ = "";

      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return ImDef.internal_static_imdef_OneConversation_descriptor;
    }

    @Override
    public OneConversation getDefaultInstanceForType() {
      return OneConversation.getDefaultInstance();
    }

    /**
     * Because isInitialized always returns true, build never throws here and returns the same
     * result as buildPartial.
     */
    @Override
    public OneConversation build() {
      OneConversation result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Copies every field into a new message. For message fields, an active nested builder takes
     * priority over the plain field, since the two are never both live.
     */
    @Override
    public OneConversation buildPartial() {
      OneConversation result = new OneConversation(this);
      result.conversationId_ = conversationId_;
      result.toUid_ = toUid_;
      result.unreadCount_ = unreadCount_;
      if (lastContentBuilder_ == null) {
        result.lastContent_ = lastContent_;
      } else {
        result.lastContent_ = lastContentBuilder_.build();
      }
      if (userBuilder_ == null) {
        result.user_ = user_;
      } else {
        result.user_ = userBuilder_.build();
      }
      result.social_ = social_;
      result.conversationType_ = conversationType_;
      // The String or ByteString reference is shared as it is, and either form is valid in the
      // message.
      result.traceId_ = traceId_;
      // Marks the builder as built, so that changes after this point are reported to a parent
      // builder again.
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
    /**
     * Takes the typed fast path for OneConversation; any other Message goes through reflective,
     * descriptor-based merging.
     */
    @Override
    public Builder mergeFrom(Message other) {
      if (other instanceof OneConversation) {
        return mergeFrom((OneConversation)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Applies protobuf merge rules: non-default scalars and strings from other overwrite this
     * builder's values, while message fields are merged recursively. Default values in other
     * therefore never clear values already set here.
     */
    public Builder mergeFrom(OneConversation other) {
      // Merging the default instance would change nothing, so the method returns early.
      if (other == OneConversation.getDefaultInstance()) return this;
      // The raw field is copied so that a cached ByteString is kept without a decode.
      if (!other.getConversationId().isEmpty()) {
        conversationId_ = other.conversationId_;
        onChanged();
      }
      if (other.getToUid() != 0) {
        setToUid(other.getToUid());
      }
      if (other.getUnreadCount() != 0) {
        setUnreadCount(other.getUnreadCount());
      }
      if (other.hasLastContent()) {
        mergeLastContent(other.getLastContent());
      }
      if (other.hasUser()) {
        mergeUser(other.getUser());
      }
      // Raw numbers are copied even when unknown, so an unknown enum value passes through a merge
      // intact.
      if (other.social_ != 0) {
        setSocialValue(other.getSocialValue());
      }
      if (other.conversationType_ != 0) {
        setConversationTypeValue(other.getConversationTypeValue());
      }
      if (!other.getTraceId().isEmpty()) {
        traceId_ = other.traceId_;
        onChanged();
      }
      // Unknown fields are combined, not replaced.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    /**
     * Parses a whole message and then merges it, so repeated fields in the stream follow the same
     * rules as the stream constructor.
     */
    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      OneConversation parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On failure the fields read before the error are still merged by the finally block, and
        // then the underlying cause is rethrown.
        parsedMessage = (OneConversation) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Uses the same String-or-ByteString caching as the message field, but without volatile, since
     * a Builder is not meant to be shared across threads.
     */
    private Object conversationId_ = "";
    /**
     * <pre>
     * 会话ID
     * </pre>
     *
     * <code>string conversation_id = 1;</code>
     */
    public String getConversationId() {
      Object ref = conversationId_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        conversationId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * 会话ID
     * </pre>
     *
     * <code>string conversation_id = 1;</code>
     */
    public ByteString
        getConversationIdBytes() {
      Object ref = conversationId_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        conversationId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * 会话ID
     * </pre>
     *
     * <code>string conversation_id = 1;</code>
     */
    public Builder setConversationId(
        String value) {
      // Null is rejected; an empty string is how the field is cleared.
      Objects.requireNonNull(value);

      conversationId_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 会话ID
     * </pre>
     *
     * <code>string conversation_id = 1;</code>
     */
    public Builder clearConversationId() {

      // Reads the empty default from the default instance rather than writing a literal.
      conversationId_ = getDefaultInstance().getConversationId();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 会话ID
     * </pre>
     *
     * <code>string conversation_id = 1;</code>
     */
    public Builder setConversationIdBytes(
        ByteString value) {
      Objects.requireNonNull(value);
      // Rejects bytes that are not valid UTF-8, matching the check the parser makes on input.
      checkByteStringIsUtf8(value);

      conversationId_ = value;
      onChanged();
      return this;
    }

    /**
     * Any int is accepted; a negative value is written as a uint32 above 2147483647.
     */
    private int toUid_ ;
    /**
     * <pre>
     * 会话对象
     * </pre>
     *
     * <code>uint32 toUid = 2;</code>
     */
    public int getToUid() {
      return toUid_;
    }
    /**
     * <pre>
     * 会话对象
     * </pre>
     *
     * <code>uint32 toUid = 2;</code>
     */
    public Builder setToUid(int value) {

      toUid_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 会话对象
     * </pre>
     *
     * <code>uint32 toUid = 2;</code>
     */
    public Builder clearToUid() {

      toUid_ = 0;
      onChanged();
      return this;
    }

    private int unreadCount_ ;
    /**
     * <pre>
     * 未读消息数
     * </pre>
     *
     * <code>uint32 unreadCount = 3;</code>
     */
    public int getUnreadCount() {
      return unreadCount_;
    }
    /**
     * <pre>
     * 未读消息数
     * </pre>
     *
     * <code>uint32 unreadCount = 3;</code>
     */
    public Builder setUnreadCount(int value) {

      unreadCount_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 未读消息数
     * </pre>
     *
     * <code>uint32 unreadCount = 3;</code>
     */
    public Builder clearUnreadCount() {

      unreadCount_ = 0;
      onChanged();
      return this;
    }

    /**
     * Holds the value only while lastContentBuilder_ is null. Once a field builder exists it owns
     * the value and this field stays null.
     */
    private OneMessage lastContent_;
    private SingleFieldBuilderV3<
        OneMessage, OneMessage.Builder, OneMessageOrBuilder> lastContentBuilder_;
    /**
     * <pre>
     * 最后一条消息内容
     * </pre>
     *
     * <code>.imdef.OneMessage lastContent = 4;</code>
     */
    public boolean hasLastContent() {
      // Becomes true as soon as a field builder exists, even one holding an empty message, so
      // calling getLastContentBuilder marks the field as present.
      return lastContentBuilder_ != null || lastContent_ != null;
    }
    /**
     * <pre>
     * 最后一条消息内容
     * </pre>
     *
     * <code>.imdef.OneMessage lastContent = 4;</code>
     */
    public OneMessage getLastContent() {
      if (lastContentBuilder_ == null) {
        return lastContent_ == null ? OneMessage.getDefaultInstance() : lastContent_;
      } else {
        return lastContentBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     * 最后一条消息内容
     * </pre>
     *
     * <code>.imdef.OneMessage lastContent = 4;</code>
     */
    public Builder setLastContent(OneMessage value) {
      // Only this direct path checks for null; in the other branch the null check is left to the
      // field builder.
      if (lastContentBuilder_ == null) {
        Objects.requireNonNull(value);
        lastContent_ = value;
        onChanged();
      } else {
        lastContentBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <pre>
     * 最后一条消息内容
     * </pre>
     *
     * <code>.imdef.OneMessage lastContent = 4;</code>
     */
    public Builder setLastContent(
        OneMessage.Builder builderForValue) {
      // Builds the given builder right away, so later changes to builderForValue do not reach this
      // message.
      if (lastContentBuilder_ == null) {
        lastContent_ = builderForValue.build();
        onChanged();
      } else {
        lastContentBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <pre>
     * 最后一条消息内容
     * </pre>
     *
     * <code>.imdef.OneMessage lastContent = 4;</code>
     */
    public Builder mergeLastContent(OneMessage value) {
      // With an existing value the two are merged, with value's set fields winning. With no value,
      // value is stored as is.
      if (lastContentBuilder_ == null) {
        if (lastContent_ != null) {
          lastContent_ =
            OneMessage.newBuilder(lastContent_).mergeFrom(value).buildPartial();
        } else {
          lastContent_ = value;
        }
        onChanged();
      } else {
        lastContentBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <pre>
     * 最后一条消息内容
     * </pre>
     *
     * <code>.imdef.OneMessage lastContent = 4;</code>
     */
    public Builder clearLastContent() {
      // Dropping the field builder detaches any nested builder handed out before, so later edits
      // through it no longer affect this message.
      if (lastContentBuilder_ == null) {
        lastContent_ = null;
        onChanged();
      } else {
        lastContent_ = null;
        lastContentBuilder_ = null;
      }

      return this;
    }
    /**
     * <pre>
     * 最后一条消息内容
     * </pre>
     *
     * <code>.imdef.OneMessage lastContent = 4;</code>
     */
    public OneMessage.Builder getLastContentBuilder() {

      onChanged();
      // Creates the field builder on first use, moving the current value into it.
      return getLastContentFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * 最后一条消息内容
     * </pre>
     *
     * <code>.imdef.OneMessage lastContent = 4;</code>
     */
    public OneMessageOrBuilder getLastContentOrBuilder() {
      if (lastContentBuilder_ != null) {
        return lastContentBuilder_.getMessageOrBuilder();
      } else {
        return lastContent_ == null ?
            OneMessage.getDefaultInstance() : lastContent_;
      }
    }
    /**
     * <pre>
     * 最后一条消息内容
     * </pre>
     *
     * <code>.imdef.OneMessage lastContent = 4;</code>
     */
    private SingleFieldBuilderV3<
        OneMessage, OneMessage.Builder, OneMessageOrBuilder>
        getLastContentFieldBuilder() {
      // Seeds the field builder with the current value or the default, links it to this builder
      // for change notices, and then nulls lastContent_ to keep the single-owner rule.
      if (lastContentBuilder_ == null) {
        lastContentBuilder_ = new SingleFieldBuilderV3<>(
          getLastContent(),
          getParentForChildren(),
          isClean());
        lastContent_ = null;
      }
      return lastContentBuilder_;
    }

    /**
     * Follows the same single-owner rule as lastContent_: it is null whenever userBuilder_ is set.
     */
    private UserInfo user_;
    private SingleFieldBuilderV3<
        UserInfo, UserInfo.Builder, UserInfoOrBuilder> userBuilder_;
    /**
     * <pre>
     * 会话对象用户资料
     * </pre>
     *
     * <code>.user.UserInfo user = 5;</code>
     */
    public boolean hasUser() {
      // As with lastContent, calling getUserBuilder alone makes this return true.
      return userBuilder_ != null || user_ != null;
    }
    /**
     * <pre>
     * 会话对象用户资料
     * </pre>
     *
     * <code>.user.UserInfo user = 5;</code>
     */
    public UserInfo getUser() {
      if (userBuilder_ == null) {
        return user_ == null ? UserInfo.getDefaultInstance() : user_;
      } else {
        return userBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     * 会话对象用户资料
     * </pre>
     *
     * <code>.user.UserInfo user = 5;</code>
     */
    public Builder setUser(UserInfo value) {
      if (userBuilder_ == null) {
        Objects.requireNonNull(value);
        user_ = value;
        onChanged();
      } else {
        userBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <pre>
     * 会话对象用户资料
     * </pre>
     *
     * <code>.user.UserInfo user = 5;</code>
     */
    public Builder setUser(
        UserInfo.Builder builderForValue) {
      if (userBuilder_ == null) {
        user_ = builderForValue.build();
        onChanged();
      } else {
        userBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <pre>
     * 会话对象用户资料
     * </pre>
     *
     * <code>.user.UserInfo user = 5;</code>
     */
    public Builder mergeUser(UserInfo value) {
      // Merges into an existing user with value's set fields taking priority; with no existing
      // value, stores value directly.
      if (userBuilder_ == null) {
        if (user_ != null) {
          user_ =
            UserInfo.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
          user_ = value;
        }
        onChanged();
      } else {
        userBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <pre>
     * 会话对象用户资料
     * </pre>
     *
     * <code>.user.UserInfo user = 5;</code>
     */
    public Builder clearUser() {
      // Also detaches any UserInfo.Builder handed out earlier.
      if (userBuilder_ == null) {
        user_ = null;
        onChanged();
      } else {
        user_ = null;
        userBuilder_ = null;
      }

      return this;
    }
    /**
     * <pre>
     * 会话对象用户资料
     * </pre>
     *
     * <code>.user.UserInfo user = 5;</code>
     */
    public UserInfo.Builder getUserBuilder() {

      onChanged();
      return getUserFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * 会话对象用户资料
     * </pre>
     *
     * <code>.user.UserInfo user = 5;</code>
     */
    public UserInfoOrBuilder getUserOrBuilder() {
      if (userBuilder_ != null) {
        return userBuilder_.getMessageOrBuilder();
      } else {
        return user_ == null ?
            UserInfo.getDefaultInstance() : user_;
      }
    }
    /**
     * <pre>
     * 会话对象用户资料
     * </pre>
     *
     * <code>.user.UserInfo user = 5;</code>
     */
    private SingleFieldBuilderV3<
        UserInfo, UserInfo.Builder, UserInfoOrBuilder>
        getUserFieldBuilder() {
      if (userBuilder_ == null) {
        // Moves the current value into a new field builder and nulls user_ so that only one holder
        // remains.
        userBuilder_ = new SingleFieldBuilderV3<>(
          getUser(),
          getParentForChildren(),
          isClean());
        user_ = null;
      }
      return userBuilder_;
    }

    /**
     * Zero is normal's number, matching the message's default.
     */
    private int social_ = 0;
    /**
     * <code>.imdef.OneConversation.Social social = 6;</code>
     */
    public int getSocialValue() {
      return social_;
    }
    /**
     * <code>.imdef.OneConversation.Social social = 6;</code>
     */
    public Builder setSocialValue(int value) {

      // No range check is made, so numbers with no Social constant can be set here and are written
      // to the wire.
      social_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>.imdef.OneConversation.Social social = 6;</code>
     */
    public Social getSocial() {
      @SuppressWarnings("deprecation")
      Social result = Social.valueOf(social_);
      return result == null ? Social.UNRECOGNIZED : result;
    }
    /**
     * <code>.imdef.OneConversation.Social social = 6;</code>
     */
    public Builder setSocial(Social value) {
      Objects.requireNonNull(value);

      // setSocial(UNRECOGNIZED) throws inside getNumber; unknown numbers can be stored only
      // through setSocialValue.
      social_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * <code>.imdef.OneConversation.Social social = 6;</code>
     */
    public Builder clearSocial() {

      social_ = 0;
      onChanged();
      return this;
    }

    /**
     * Starts at 0, the same starting value that mergeFrom treats as unset.
     */
    private int conversationType_ = 0;
    /**
     * <pre>
     * 会话类型
     * </pre>
     *
     * <code>.imdef.ConversationTypeEnum conversation_type = 7;</code>
     */
    public int getConversationTypeValue() {
      return conversationType_;
    }
    /**
     * <pre>
     * 会话类型
     * </pre>
     *
     * <code>.imdef.ConversationTypeEnum conversation_type = 7;</code>
     */
    public Builder setConversationTypeValue(int value) {

      conversationType_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 会话类型
     * </pre>
     *
     * <code>.imdef.ConversationTypeEnum conversation_type = 7;</code>
     */
    public ConversationTypeEnum getConversationType() {
      @SuppressWarnings("deprecation")
      ConversationTypeEnum result = ConversationTypeEnum.valueOf(conversationType_);
      return result == null ? ConversationTypeEnum.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     * 会话类型
     * </pre>
     *
     * <code>.imdef.ConversationTypeEnum conversation_type = 7;</code>
     */
    public Builder setConversationType(ConversationTypeEnum value) {
      Objects.requireNonNull(value);

      // As with setSocial, passing UNRECOGNIZED throws from getNumber.
      conversationType_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 会话类型
     * </pre>
     *
     * <code>.imdef.ConversationTypeEnum conversation_type = 7;</code>
     */
    public Builder clearConversationType() {

      conversationType_ = 0;
      onChanged();
      return this;
    }

    /**
     * Uses the same String-or-ByteString caching as conversationId_.
     */
    private Object traceId_ = "";
    /**
     * <pre>
     * trace id
     * </pre>
     *
     * <code>string traceId = 8;</code>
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
     * trace id
     * </pre>
     *
     * <code>string traceId = 8;</code>
     */
    public ByteString
        getTraceIdBytes() {
      Object ref = traceId_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        traceId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * trace id
     * </pre>
     *
     * <code>string traceId = 8;</code>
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
     * trace id
     * </pre>
     *
     * <code>string traceId = 8;</code>
     */
    public Builder clearTraceId() {

      traceId_ = getDefaultInstance().getTraceId();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * trace id
     * </pre>
     *
     * <code>string traceId = 8;</code>
     */
    public Builder setTraceIdBytes(
        ByteString value) {
      Objects.requireNonNull(value);
      // Same UTF-8 check as setConversationIdBytes.
      checkByteStringIsUtf8(value);

      traceId_ = value;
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


    // @@protoc_insertion_point(builder_scope:com.teltaria.zqproto.imdef.OneConversation)
  }

  // @@protoc_insertion_point(class_scope:com.teltaria.zqproto.imdef.OneConversation)
  private static final OneConversation DEFAULT_INSTANCE;
  static {
    // Created with every field at its default. It is shared by getDefaultInstance, newBuilder and
    // the null-returning getters, so it must never be changed.
    DEFAULT_INSTANCE = new OneConversation();
  }

  public static OneConversation getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * The single parser that every parseFrom overload and getParserForType route through.
   */
  private static final Parser<OneConversation>
      PARSER = new AbstractParser<OneConversation>() {
    @Override
    public OneConversation parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // parsePartialFrom does no initialization check; the library's non-partial parse methods add
      // that check on top.
      return new OneConversation(input, extensionRegistry);
    }
  };

  public static Parser<OneConversation> parser() {
    return PARSER;
  }

  @Override
  public Parser<OneConversation> getParserForType() {
    return PARSER;
  }

  @Override
  public OneConversation getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
