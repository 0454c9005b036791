/*
 * Defines the immutable DuoAccount message and the mutable Builder that assembles it. The message
 * holds a nested user message, a nickname, a cup and a member state kept as raw enum numbers, a
 * 64-bit join time and a cup name. Instances come either from Builder setters plus buildPartial,
 * which copies each builder field into a new message, or from PARSER, which reads the stream tag
 * by tag. The two strings switch lazily between String and ByteString form. Serialization skips
 * default values, memoizes size and hash, and writes back unknown fields and unrecognized enum
 * numbers.
 */
package com.teltaria.zqproto.hfsys;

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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

/**
 * Protobuf type {@code com.teltaria.zqproto.hfsys.DuoAccount}
 */
public final class DuoAccount extends
        GeneratedMessageV3 implements
        DuoAccountOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use DuoAccount.newBuilder() to construct.
    private DuoAccount(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Sets the defaults that every absent field must read as: empty strings and zero enum numbers,
     * with user_ left null to mean unset and joinTime_ left at Java's default of 0.
     * DEFAULT_INSTANCE, newInstance and the parsing constructor all start from this state.
     */
    private DuoAccount() {
        duoNickname_ = "";
        cup_ = 0;
        cupName_ = "";
        state_ = 0;
    }

    @Override
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        return new DuoAccount();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        // Returns the set filled by the parsing constructor; it holds only tags that no case of
        // that constructor's switch matched, and writeTo appends it after the known fields.
        return this.unknownFields;
    }

    /**
     * Reads one message from the stream, overwriting fields in the order their tags arrive, so a
     * later occurrence of a scalar or string field replaces an earlier one. The loop ends on tag 0
     * or on a tag that parseUnknownField refuses.
     */
    private DuoAccount(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Runs the no-arg constructor first so that any field missing from the input keeps its
        // default rather than Java's null, which would break getDuoNickname's cast of a null
        // reference.
        this();
        Objects.requireNonNull(extensionRegistry);
        // Collects unrecognized tags during the loop; it is built in the finally block even if
        // parsing fails, so a partial message still carries what was read.
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 once the input is exhausted, which the case below treats as
                // the normal end of the message.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // A tag is the field number shifted left by three, combined with the wire
                    // type. Here 10 = 1 << 3 | 2, which is field 1 (user) sent length-delimited;
                    // likewise 18 and 42 are fields 2 and 5 as strings, and 24, 32 and 48 are
                    // fields 3, 4 and 6 as varints.
                    case 10: {
                        UserInfo.Builder subBuilder = null;
                        // If field 1 already appeared earlier in the same input, the new
                        // occurrence is merged into the old one rather than replacing it. For
                        // example, a first copy that sets only some user fields and a second copy
                        // that sets others yield a user carrying both sets.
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
                    case 18: {
                        // readStringRequireUtf8 throws InvalidProtocolBufferException on malformed
                        // UTF-8, so duoNickname_ always holds a valid String after this case.
                        String s = input.readStringRequireUtf8();

                        duoNickname_ = s;
                        break;
                    }
                    case 24: {
                        // The raw number is stored without checking it against DuoCup, so an
                        // unrecognized value such as 99 survives here, reads back as UNRECOGNIZED
                        // from getCup, and is written out unchanged by writeTo.
                        int rawValue = input.readEnum();

                        cup_ = rawValue;
                        break;
                    }
                    case 32: {

                        // Tag 32 is field 4 as a varint; a negative join time takes the full
                        // ten-byte varint form on the wire, since int64 is not zigzag-encoded.
                        joinTime_ = input.readInt64();
                        break;
                    }
                    case 42: {
                        String s = input.readStringRequireUtf8();

                        cupName_ = s;
                        break;
                    }
                    case 48: {
                        // Same handling as the cup field: the number is kept raw, and getState
                        // maps anything DuoTeamMemberState does not know to UNRECOGNIZED.
                        int rawValue = input.readEnum();

                        state_ = rawValue;
                        break;
                    }
                    default: {
                        // Stores the tag and its payload in unknownFields; a false result means
                        // the tag ended a group, which stops the loop just as tag 0 would.
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so a caller catching the exception can still
            // reach the fields decoded before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O failures are wrapped into the protobuf exception type that this
            // constructor declares, again carrying the unfinished message.
            throw new InvalidProtocolBufferException(e)
                    .setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so unknownFields is never left holding a stale
            // value after a parse attempt.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return HfSys.internal_static_hfsys_DuoAccount_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // The accessor table lets reflective calls such as getField and setField in the base
        // classes reach these fields; ensureFieldAccessorsInitialized binds it to this class and
        // its Builder on first use.
        return HfSys.internal_static_hfsys_DuoAccount_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        DuoAccount.class, DuoAccount.Builder.class);
    }

    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null means the field was never set, which is how hasUser tells an absent user from one that
     * is present but empty.
     */
    private UserInfo user_;

    /**
     * <pre>
     * 用户数据
     * </pre>
     *
     * <code>.user.UserInfo user = 1;</code>
     *
     * @return Whether the user field is set.
     */
    @Override
    public boolean hasUser() {
        return user_ != null;
    }

    /**
     * <pre>
     * 用户数据
     * </pre>
     *
     * <code>.user.UserInfo user = 1;</code>
     *
     * @return The user.
     */
    @Override
    public UserInfo getUser() {
        // Never returns null: an unset user reads as the shared default UserInfo, so callers must
        // use hasUser to tell absence from an empty value.
        return user_ == null ? UserInfo.getDefaultInstance() : user_;
    }

    /**
     * <pre>
     * 用户数据
     * </pre>
     *
     * <code>.user.UserInfo user = 1;</code>
     */
    @Override
    public UserInfoOrBuilder getUserOrBuilder() {
        return getUser();
    }

    public static final int DUONICKNAME_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a ByteString of the same UTF-8 text; volatile makes a swapped
     * reference visible across threads, and a race only repeats a conversion that yields equal
     * content.
     */
    private volatile Object duoNickname_;

    /**
     * <pre>
     * Duo昵称
     * </pre>
     *
     * <code>string DuoNickname = 2;</code>
     *
     * @return The duoNickname.
     */
    @Override
    public String getDuoNickname() {
        // After a parse the field already holds a String, so the first branch is taken; the
        // ByteString branch occurs only once getDuoNicknameBytes has cached bytes, and converting
        // back re-caches the String.
        Object ref = duoNickname_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            duoNickname_ = s;
            return s;
        }
    }

    /**
     * <pre>
     * Duo昵称
     * </pre>
     *
     * <code>string DuoNickname = 2;</code>
     *
     * @return The bytes for duoNickname.
     */
    @Override
    public ByteString
    getDuoNicknameBytes() {
        // Converts and caches the UTF-8 bytes; writeTo and getSerializedSize call this, so after
        // serialization the field holds the ByteString form.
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

    public static final int CUP_FIELD_NUMBER = 3;
    /**
     * Stored as the wire number rather than the enum, so values outside DuoCup are kept instead of
     * lost.
     */
    private int cup_;

    /**
     * <pre>
     * 杯赛信息
     * </pre>
     *
     * <code>.hfsys.DuoCup Cup = 3;</code>
     *
     * @return The enum numeric value on the wire for cup.
     */
    @Override
    public int getCupValue() {
        return cup_;
    }

    /**
     * <pre>
     * 杯赛信息
     * </pre>
     *
     * <code>.hfsys.DuoCup Cup = 3;</code>
     *
     * @return The cup.
     */
    @Override
    public DuoCup getCup() {
        // valueOf returns null for a number with no matching constant, and that case is mapped to
        // UNRECOGNIZED; getCupValue still gives the raw number.
        @SuppressWarnings("deprecation")
        DuoCup result = DuoCup.valueOf(cup_);
        return result == null ? DuoCup.UNRECOGNIZED : result;
    }

    public static final int JOINTIME_FIELD_NUMBER = 4;
    private long joinTime_;

    /**
     * <pre>
     * 加入时间
     * </pre>
     *
     * <code>int64 JoinTime = 4;</code>
     *
     * @return The joinTime.
     */
    @Override
    public long getJoinTime() {
        return joinTime_;
    }

    public static final int CUPNAME_FIELD_NUMBER = 5;
    private volatile Object cupName_;

    /**
     * <pre>
     * 联赛名字
     * </pre>
     *
     * <code>string CupName = 5;</code>
     *
     * @return The cupName.
     */
    @Override
    public String getCupName() {
        Object ref = cupName_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            cupName_ = s;
            return s;
        }
    }

    /**
     * <pre>
     * 联赛名字
     * </pre>
     *
     * <code>string CupName = 5;</code>
     *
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

    public static final int STATE_FIELD_NUMBER = 6;
    private int state_;

    /**
     * <pre>
     * 状态
     * </pre>
     *
     * <code>.hfsys.DuoTeamMemberState State = 6;</code>
     *
     * @return The enum numeric value on the wire for state.
     */
    @Override
    public int getStateValue() {
        return state_;
    }

    /**
     * <pre>
     * 状态
     * </pre>
     *
     * <code>.hfsys.DuoTeamMemberState State = 6;</code>
     *
     * @return The state.
     */
    @Override
    public DuoTeamMemberState getState() {
        @SuppressWarnings("deprecation")
        DuoTeamMemberState result = DuoTeamMemberState.valueOf(state_);
        return result == null ? DuoTeamMemberState.UNRECOGNIZED : result;
    }

    /**
     * Cache of the initialization check: -1 means not yet computed, 1 true, 0 false.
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

        // With no required fields to check, the first call always records true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields are written in ascending field number, and each is skipped when it holds its
        // default, so a message equal to DEFAULT_INSTANCE with no unknown fields writes zero
        // bytes. The skip conditions must match getSerializedSize exactly, since enclosing
        // messages write the length prefix from that size.
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        // Emptiness is tested on the byte form, which also caches the bytes that writeString then
        // sends.
        if (!getDuoNicknameBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, duoNickname_);
        }
        // The comparison is against the numbers of DuoCup.None here and DuoTeamMemberState.Idle
        // below, and only a different number is sent on the wire.
        if (cup_ != DuoCup.None.getNumber()) {
            output.writeEnum(3, cup_);
        }
        if (joinTime_ != 0L) {
            output.writeInt64(4, joinTime_);
        }
        if (!getCupNameBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 5, cupName_);
        }
        if (state_ != DuoTeamMemberState.Idle.getNumber()) {
            output.writeEnum(6, state_);
        }
        // Tags captured during parsing are appended after the known fields, so a parse and
        // re-serialize round trip keeps data this class has no case for.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until the first call; the message is immutable, so the cached total
        // stays valid for its whole life.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (user_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, getUser());
        }
        if (!getDuoNicknameBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, duoNickname_);
        }
        if (cup_ != DuoCup.None.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(3, cup_);
        }
        if (joinTime_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(4, joinTime_);
        }
        if (!getCupNameBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(5, cupName_);
        }
        if (state_ != DuoTeamMemberState.Idle.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(6, state_);
        }
        // Counts the unknown fields so the size matches what writeTo actually emits.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // Two messages are equal only if presence of user, every field and the unknown fields all
        // match. An unset user and a user set to an empty UserInfo compare unequal, because
        // presence is checked before content.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DuoAccount)) {
            // A non-DuoAccount argument goes to the superclass comparison rather than returning
            // false at once.
            return super.equals(obj);
        }
        DuoAccount other = (DuoAccount) obj;

        if (hasUser() != other.hasUser()) return false;
        if (hasUser()) {
            if (!getUser()
                    .equals(other.getUser())) return false;
        }
        if (!getDuoNickname()
                .equals(other.getDuoNickname())) return false;
        // Enums are compared by raw number, so two different unrecognized values are unequal even
        // though getCup reports UNRECOGNIZED for both.
        if (cup_ != other.cup_) return false;
        if (getJoinTime()
                != other.getJoinTime()) return false;
        if (!getCupName()
                .equals(other.getCupName())) return false;
        if (state_ != other.state_) return false;
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0 is the marker for not yet computed; a hash that truly comes out as 0 is just
        // recomputed on each call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Each field mixes in its field number with factor 37 and then its value with factor 53;
        // the user field contributes only when set, matching equals, and int overflow simply
        // wraps.
        int hash = 779 + getDescriptor().hashCode();
        if (hasUser()) {
            hash = (37 * hash) + USER_FIELD_NUMBER;
            hash = (53 * hash) + getUser().hashCode();
        }
        hash = (37 * hash) + DUONICKNAME_FIELD_NUMBER;
        hash = (53 * hash) + getDuoNickname().hashCode();
        hash = (37 * hash) + CUP_FIELD_NUMBER;
        hash = (53 * hash) + cup_;
        hash = (37 * hash) + JOINTIME_FIELD_NUMBER;
        // hashLong folds the 64-bit value into an int, so join times that differ only in their
        // high 32 bits still change the hash.
        hash = (53 * hash) + Internal.hashLong(
                getJoinTime());
        hash = (37 * hash) + CUPNAME_FIELD_NUMBER;
        hash = (53 * hash) + getCupName().hashCode();
        hash = (37 * hash) + STATE_FIELD_NUMBER;
        hash = (53 * hash) + state_;
        // Unknown fields take part in the hash, as they do in equals, so equal messages always
        // hash alike.
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static DuoAccount parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        // All parseFrom variants delegate to PARSER, whose AbstractParser methods parse and then
        // check isInitialized, which always passes here.
        return PARSER.parseFrom(data);
    }

    public static DuoAccount parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static DuoAccount parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static DuoAccount parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static DuoAccount parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static DuoAccount parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static DuoAccount parseFrom(InputStream input)
            throws IOException {
        // parseWithIOException lets plain IOExceptions from the stream reach the caller unwrapped,
        // unlike the byte-array and ByteString forms.
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static DuoAccount parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static DuoAccount parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first, then exactly that many bytes as one message, which
        // allows several messages to be read back to back from one stream.
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static DuoAccount parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static DuoAccount parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static DuoAccount parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // Starting from DEFAULT_INSTANCE gives an empty Builder through toBuilder's shortcut.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(DuoAccount prototype) {
        // Starts empty and copies only the non-default fields of prototype, plus its unknown
        // fields.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so a fresh Builder skips the merge; any other
        // message is copied through mergeFrom, which skips its default fields.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // Used when this message is edited as a nested field of another builder; the parent is
        // told of changes made through this builder.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code com.teltaria.zqproto.hfsys.DuoAccount}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            DuoAccountOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return HfSys.internal_static_hfsys_DuoAccount_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return HfSys.internal_static_hfsys_DuoAccount_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            DuoAccount.class, Builder.class);
        }

        // Construct using com.teltaria.zqproto.hfsys.DuoAccount.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
            }
        }

        @Override
        public Builder clear() {
            // Besides the base-class reset, drops any nested user builder, so a later
            // getUserBuilder starts again from the default UserInfo.
            super.clear();
            if (userBuilder_ == null) {
                user_ = null;
            } else {
                user_ = null;
                userBuilder_ = null;
            }
            duoNickname_ = "";

            cup_ = 0;

            joinTime_ = 0L;

            cupName_ = "";

            state_ = 0;

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return HfSys.internal_static_hfsys_DuoAccount_descriptor;
        }

        @Override
        public DuoAccount getDefaultInstanceForType() {
            return DuoAccount.getDefaultInstance();
        }

        @Override
        public DuoAccount build() {
            // buildPartial does the copying; since isInitialized is always true, the exception
            // branch is never taken for this message.
            DuoAccount result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public DuoAccount buildPartial() {
            // Copies every builder field into a new message; later changes to the builder do not
            // affect the returned message.
            DuoAccount result = new DuoAccount(this);
            // The user value lives in user_ or in userBuilder_, never both; the nested builder's
            // build produces the current nested value.
            if (userBuilder_ == null) {
                result.user_ = user_;
            } else {
                result.user_ = userBuilder_.build();
            }
            // The Object is copied as is, so the message may start out holding either a String or
            // a ByteString.
            result.duoNickname_ = duoNickname_;
            result.cup_ = cup_;
            result.joinTime_ = joinTime_;
            result.cupName_ = cupName_;
            result.state_ = state_;
            // Lets the base builder record that a message was built from its current state.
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
            // Takes the typed fast path for a DuoAccount and otherwise uses reflective merging in
            // the base class.
            if (other instanceof DuoAccount) {
                return mergeFrom((DuoAccount) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(DuoAccount other) {
            // Merging the shared default instance changes nothing, so the method returns before
            // marking the builder changed.
            if (other == DuoAccount.getDefaultInstance()) return this;
            // The user field merges into any existing user rather than replacing it, while the
            // scalar and string fields below overwrite only when the other message has a
            // non-default value.
            if (other.hasUser()) {
                mergeUser(other.getUser());
            }
            if (!other.getDuoNickname().isEmpty()) {
                // The raw Object is shared, so whichever String or ByteString form the other
                // message cached is reused without conversion.
                duoNickname_ = other.duoNickname_;
                onChanged();
            }
            // The raw number is copied through setCupValue, so an unrecognized value in the other
            // message carries over unchanged.
            if (other.cup_ != 0) {
                setCupValue(other.getCupValue());
            }
            if (other.getJoinTime() != 0L) {
                setJoinTime(other.getJoinTime());
            }
            if (!other.getCupName().isEmpty()) {
                cupName_ = other.cupName_;
                onChanged();
            }
            if (other.state_ != 0) {
                setStateValue(other.getStateValue());
            }
            // Unknown fields from the other message are merged with those already held, not
            // substituted for them.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No field here is required, so every builder can be built.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            DuoAccount parsedMessage = null;
            try {
                // parsePartialFrom builds a separate message, which the finally block then merges
                // into this builder.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On failure the fields decoded before the error are still merged, then the cause
                // is rethrown as an IOException where one exists.
                parsedMessage = (DuoAccount) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                // parsedMessage is null only if no message at all could be recovered, in which
                // case the builder is left untouched.
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        private UserInfo user_;
        /**
         * Created lazily by getUserFieldBuilder; once it exists it owns the user value, and user_
         * stays null until clear or clearUser drop it.
         */
        private SingleFieldBuilderV3<
                UserInfo, UserInfo.Builder, UserInfoOrBuilder> userBuilder_;

        /**
         * <pre>
         * 用户数据
         * </pre>
         *
         * <code>.user.UserInfo user = 1;</code>
         *
         * @return Whether the user field is set.
         */
        public boolean hasUser() {
            // Either holder counts as set, so merely calling getUserBuilder makes the field
            // present, even if nothing is then edited.
            return userBuilder_ != null || user_ != null;
        }

        /**
         * <pre>
         * 用户数据
         * </pre>
         *
         * <code>.user.UserInfo user = 1;</code>
         *
         * @return The user.
         */
        public UserInfo getUser() {
            // With a nested builder active, getMessage builds its current value; otherwise an
            // unset field reads as the default UserInfo.
            if (userBuilder_ == null) {
                return user_ == null ? UserInfo.getDefaultInstance() : user_;
            } else {
                return userBuilder_.getMessage();
            }
        }

        /**
         * <pre>
         * 用户数据
         * </pre>
         *
         * <code>.user.UserInfo user = 1;</code>
         */
        public Builder setUser(UserInfo value) {
            // In direct mode a null value is rejected here; in nested-builder mode the check and
            // the change notice are left to setMessage.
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
         * 用户数据
         * </pre>
         *
         * <code>.user.UserInfo user = 1;</code>
         */
        public Builder setUser(
                UserInfo.Builder builderForValue) {
            if (userBuilder_ == null) {
                // The passed builder is built at once, so later edits to it do not reach this
                // builder.
                user_ = builderForValue.build();
                onChanged();
            } else {
                userBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <pre>
         * 用户数据
         * </pre>
         *
         * <code>.user.UserInfo user = 1;</code>
         */
        public Builder mergeUser(UserInfo value) {
            // When a user is already held, value is merged field by field into a copy of it. For
            // example, a held user with two fields set merged with a value that sets only one of
            // them keeps the other field unchanged; with nothing held, value is stored as is.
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
         * 用户数据
         * </pre>
         *
         * <code>.user.UserInfo user = 1;</code>
         */
        public Builder clearUser() {
            // Both modes end with the user unset; the nested-builder branch also discards that
            // builder, so earlier references to it no longer affect this one.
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
         * 用户数据
         * </pre>
         *
         * <code>.user.UserInfo user = 1;</code>
         */
        public UserInfo.Builder getUserBuilder() {

            // Marks the builder changed up front, because edits made through the returned nested
            // builder bypass this class's setters.
            onChanged();
            return getUserFieldBuilder().getBuilder();
        }

        /**
         * <pre>
         * 用户数据
         * </pre>
         *
         * <code>.user.UserInfo user = 1;</code>
         */
        @Override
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
         * 用户数据
         * </pre>
         *
         * <code>.user.UserInfo user = 1;</code>
         */
        private SingleFieldBuilderV3<
                UserInfo, UserInfo.Builder, UserInfoOrBuilder>
        getUserFieldBuilder() {
            if (userBuilder_ == null) {
                // Seeds the nested builder with the current user and registers this builder as its
                // parent, so its edits reach this builder's change tracking.
                userBuilder_ = new SingleFieldBuilderV3<>(
                        getUser(),
                        getParentForChildren(),
                        isClean());
                // Hands ownership to the nested builder; keeping user_ as well would leave two
                // sources for the same field.
                user_ = null;
            }
            return userBuilder_;
        }

        /**
         * Same dual String or ByteString holder as in the message; buildPartial copies whichever
         * form is current.
         */
        private Object duoNickname_ = "";

        /**
         * <pre>
         * Duo昵称
         * </pre>
         *
         * <code>string DuoNickname = 2;</code>
         *
         * @return The duoNickname.
         */
        public String getDuoNickname() {
            Object ref = duoNickname_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                duoNickname_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * Duo昵称
         * </pre>
         *
         * <code>string DuoNickname = 2;</code>
         *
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
         * <pre>
         * Duo昵称
         * </pre>
         *
         * <code>string DuoNickname = 2;</code>
         *
         * @param value The duoNickname to set.
         * @return This builder for chaining.
         */
        public Builder setDuoNickname(
                String value) {
            // A null nickname is rejected; to unset the field use clearDuoNickname, which restores
            // the empty string.
            Objects.requireNonNull(value);

            duoNickname_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * Duo昵称
         * </pre>
         *
         * <code>string DuoNickname = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearDuoNickname() {

            // The default instance's nickname is the empty string set by the no-arg constructor,
            // which writeTo then omits.
            duoNickname_ = getDefaultInstance().getDuoNickname();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * Duo昵称
         * </pre>
         *
         * <code>string DuoNickname = 2;</code>
         *
         * @param value The bytes for duoNickname to set.
         * @return This builder for chaining.
         */
        public Builder setDuoNicknameBytes(
                ByteString value) {
            Objects.requireNonNull(value);
            // Throws IllegalArgumentException for bytes that are not valid UTF-8, so an invalid
            // string can never reach the wire through this setter.
            checkByteStringIsUtf8(value);

            duoNickname_ = value;
            onChanged();
            return this;
        }

        private int cup_ = 0;

        /**
         * <pre>
         * 杯赛信息
         * </pre>
         *
         * <code>.hfsys.DuoCup Cup = 3;</code>
         *
         * @return The enum numeric value on the wire for cup.
         */
        @Override
        public int getCupValue() {
            return cup_;
        }

        /**
         * <pre>
         * 杯赛信息
         * </pre>
         *
         * <code>.hfsys.DuoCup Cup = 3;</code>
         *
         * @param value The enum numeric value on the wire for cup to set.
         * @return This builder for chaining.
         */
        public Builder setCupValue(int value) {

            // Any int is accepted without validation; a number DuoCup lacks makes getCup return
            // UNRECOGNIZED while the number itself is still serialized.
            cup_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 杯赛信息
         * </pre>
         *
         * <code>.hfsys.DuoCup Cup = 3;</code>
         *
         * @return The cup.
         */
        @Override
        public DuoCup getCup() {
            @SuppressWarnings("deprecation")
            DuoCup result = DuoCup.valueOf(cup_);
            return result == null ? DuoCup.UNRECOGNIZED : result;
        }

        /**
         * <pre>
         * 杯赛信息
         * </pre>
         *
         * <code>.hfsys.DuoCup Cup = 3;</code>
         *
         * @param value The cup to set.
         * @return This builder for chaining.
         */
        public Builder setCup(DuoCup value) {
            Objects.requireNonNull(value);

            // Stores the wire number of the constant; passing UNRECOGNIZED fails here, because
            // such a constant has no number, so use setCupValue to keep an unknown number.
            cup_ = value.getNumber();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 杯赛信息
         * </pre>
         *
         * <code>.hfsys.DuoCup Cup = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearCup() {

            // Zero is the number the no-arg constructor uses, so the field returns to its default
            // state.
            cup_ = 0;
            onChanged();
            return this;
        }

        private long joinTime_;

        /**
         * <pre>
         * 加入时间
         * </pre>
         *
         * <code>int64 JoinTime = 4;</code>
         *
         * @return The joinTime.
         */
        @Override
        public long getJoinTime() {
            return joinTime_;
        }

        /**
         * <pre>
         * 加入时间
         * </pre>
         *
         * <code>int64 JoinTime = 4;</code>
         *
         * @param value The joinTime to set.
         * @return This builder for chaining.
         */
        public Builder setJoinTime(long value) {

            // Any long is accepted; 0 is indistinguishable from unset because writeTo skips it.
            joinTime_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 加入时间
         * </pre>
         *
         * <code>int64 JoinTime = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearJoinTime() {

            joinTime_ = 0L;
            onChanged();
            return this;
        }

        private Object cupName_ = "";

        /**
         * <pre>
         * 联赛名字
         * </pre>
         *
         * <code>string CupName = 5;</code>
         *
         * @return The cupName.
         */
        public String getCupName() {
            Object ref = cupName_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                cupName_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * 联赛名字
         * </pre>
         *
         * <code>string CupName = 5;</code>
         *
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
         * <pre>
         * 联赛名字
         * </pre>
         *
         * <code>string CupName = 5;</code>
         *
         * @param value The cupName to set.
         * @return This builder for chaining.
         */
        public Builder setCupName(
                String value) {
            Objects.requireNonNull(value);

            cupName_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 联赛名字
         * </pre>
         *
         * <code>string CupName = 5;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearCupName() {

            cupName_ = getDefaultInstance().getCupName();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 联赛名字
         * </pre>
         *
         * <code>string CupName = 5;</code>
         *
         * @param value The bytes for cupName to set.
         * @return This builder for chaining.
         */
        public Builder setCupNameBytes(
                ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);

            cupName_ = value;
            onChanged();
            return this;
        }

        private int state_ = 0;

        /**
         * <pre>
         * 状态
         * </pre>
         *
         * <code>.hfsys.DuoTeamMemberState State = 6;</code>
         *
         * @return The enum numeric value on the wire for state.
         */
        @Override
        public int getStateValue() {
            return state_;
        }

        /**
         * <pre>
         * 状态
         * </pre>
         *
         * <code>.hfsys.DuoTeamMemberState State = 6;</code>
         *
         * @param value The enum numeric value on the wire for state to set.
         * @return This builder for chaining.
         */
        public Builder setStateValue(int value) {

            // Like setCupValue, stores the number unchecked, and getState maps values it does not
            // know to UNRECOGNIZED.
            state_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 状态
         * </pre>
         *
         * <code>.hfsys.DuoTeamMemberState State = 6;</code>
         *
         * @return The state.
         */
        @Override
        public DuoTeamMemberState getState() {
            @SuppressWarnings("deprecation")
            DuoTeamMemberState result = DuoTeamMemberState.valueOf(state_);
            return result == null ? DuoTeamMemberState.UNRECOGNIZED : result;
        }

        /**
         * <pre>
         * 状态
         * </pre>
         *
         * <code>.hfsys.DuoTeamMemberState State = 6;</code>
         *
         * @param value The state to set.
         * @return This builder for chaining.
         */
        public Builder setState(DuoTeamMemberState value) {
            Objects.requireNonNull(value);

            // UNRECOGNIZED fails in getNumber, just as in setCup.
            state_ = value.getNumber();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 状态
         * </pre>
         *
         * <code>.hfsys.DuoTeamMemberState State = 6;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearState() {

            state_ = 0;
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

    private static final DuoAccount DEFAULT_INSTANCE;

    static {
        // Built through the no-arg constructor, so every field holds its default; newBuilder,
        // toBuilder and the clear methods compare against or read from this single shared
        // instance.
        DEFAULT_INSTANCE = new DuoAccount();
    }

    public static DuoAccount getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<DuoAccount>
            PARSER = new AbstractParser<DuoAccount>() {
        @Override
        public DuoAccount parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new DuoAccount(input, extensionRegistry);
        }
    };

    public static Parser<DuoAccount> parser() {
        // Shares the single static parser; other messages use it to read a nested DuoAccount
        // field.
        return PARSER;
    }

    @Override
    public Parser<DuoAccount> getParserForType() {
        return PARSER;
    }

    @Override
    public DuoAccount getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
