/*
 * Holds one immutable team record of eleven wire fields and converts it to and from the protobuf
 * binary format. The record has a string id, an unsigned leader number, four enum-coded ints, a
 * list of DuoAccount entries, a creation time, a matched-ids string and two more uint32 values.
 * Incoming bytes reach PARSER, which calls the stream constructor; that constructor fills fields
 * tag by tag and then freezes the member list. Outgoing bytes come from writeTo, which skips
 * default values, and getSerializedSize computes the same length ahead of time and caches it.
 * Apart from parsing, fields are set only through the nested Builder, whose buildPartial hands its
 * values to a fresh message.
 */
package com.teltaria.zqproto.hfsys;

import com.google.protobuf.AbstractMessageLite;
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
 * Protobuf type {@code com.teltaria.zqproto.hfsys.DuoTeamInfo}
 */
public final class DuoTeamInfo extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.teltaria.zqproto.hfsys.DuoTeamInfo)
        DuoTeamInfoOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use DuoTeamInfo.newBuilder() to construct.
    private DuoTeamInfo(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Sets the starting values for parsed and default messages: empty text for both string fields,
     * zero for the four enum ints, and the shared immutable empty list for members. The other
     * numeric fields rely on Java's zero initialisation.
     */
    private DuoTeamInfo() {
        id_ = "";
        cup_ = 0;
        state_ = 0;
        members_ = Collections.emptyList();
        action_ = 0;
        matchState_ = 0;
        matchedIds_ = "";
    }

    /**
     * Returns a new object holding the defaults, never DEFAULT_INSTANCE itself.
     */
    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        return new DuoTeamInfo();
    }

    /**
     * For a parsed message this is the set built in the stream constructor's finally block; for a
     * built message it is what the base constructor took from the builder.
     */
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads fields until the input ends or an end-group tag appears. A scalar or string field that
     * appears twice keeps its last value, while members appends each occurrence. Tags not handled
     * by the switch are kept in unknownFields, so writeTo emits them again unchanged.
     */
    private DuoTeamInfo(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // A null registry fails here with NullPointerException before any byte is read.
        Objects.requireNonNull(extensionRegistry);
        // Bit 0x1 records that members_ has been replaced by a private ArrayList during this
        // parse. Without that step the first add would hit the immutable empty list and throw.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // Each tag packs the field number and wire type as (number << 3) | type. For
                // example, 10 is field 1 with type 2 (length-delimited) and 16 is field 2 with
                // type 0 (varint). readTag returns 0 when the input is exhausted.
                int tag = input.readTag();
                switch (tag) {
                    // A normal end of input; fields never seen keep their defaults, so empty input
                    // yields a message equal to DEFAULT_INSTANCE.
                    case 0:
                        done = true;
                        break;
                    case 10: {
                        // readStringRequireUtf8 rejects bytes that are not valid UTF-8 with
                        // InvalidProtocolBufferException, so id_ holds decoded valid text after a
                        // successful parse.
                        String s = input.readStringRequireUtf8();

                        id_ = s;
                        break;
                    }
                    case 16: {

                        // The uint32 is stored in a signed int, so values above 2147483647 show as
                        // negative in Java but are written back with the same bits.
                        leaderUid_ = input.readUInt32();
                        break;
                    }
                    case 24: {
                        // The raw number is stored even when DuoCup has no constant for it.
                        // getCupValue and writeTo therefore keep unknown values intact, while
                        // getCup reports UNRECOGNIZED.
                        int rawValue = input.readEnum();

                        cup_ = rawValue;
                        break;
                    }
                    case 32: {
                        // Same raw-number rule as Cup: an unknown state number is preserved, and
                        // only getState maps it to UNRECOGNIZED.
                        int rawValue = input.readEnum();

                        state_ = rawValue;
                        break;
                    }
                    // 42 is field 5 with wire type 2. Each occurrence is one complete DuoAccount
                    // read by that type's own parser, so entries split across the stream still
                    // collect in arrival order.
                    case 42: {
                        // The list is allocated only on the first member, so a message without
                        // members keeps the shared empty list.
                        if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                            members_ = new ArrayList<DuoAccount>();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        members_.add(
                                input.readMessage(DuoAccount.parser(), extensionRegistry));
                        break;
                    }
                    case 48: {
                        // Raw action number kept as received, under the same unknown-value rule as
                        // the other enums.
                        int rawValue = input.readEnum();

                        action_ = rawValue;
                        break;
                    }
                    case 56: {

                        // 56 is field 7 as a varint. int64 is not zigzag-encoded, so a negative
                        // time occupies ten bytes on the wire.
                        createTime_ = input.readInt64();
                        break;
                    }
                    case 64: {
                        // 64 is field 8, stored raw like the other enums.
                        int rawValue = input.readEnum();

                        matchState_ = rawValue;
                        break;
                    }
                    // 74 is 9 << 3 | 2, the length-delimited matchedIds string, checked for UTF-8
                    // the same way as id.
                    case 74: {
                        String s = input.readStringRequireUtf8();

                        matchedIds_ = s;
                        break;
                    }
                    case 80: {

                        // 80 and 88 are fields 10 and 11 as varints, both read as uint32 into Java
                        // ints.
                        playCost_ = input.readUInt32();
                        break;
                    }
                    case 88: {

                        playMode_ = input.readUInt32();
                        break;
                    }
                    default: {
                        // parseUnknownField files the field into the local unknownFields builder
                        // and returns true. It returns false on an end-group tag, which ends this
                        // message.
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled object is attached to the exception. The finally block runs before
            // the exception leaves, so the attached message already has a frozen member list and
            // built unknown fields; Builder.mergeFrom(CodedInputStream) merges it.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O failures are wrapped, so the constructor throws only
            // InvalidProtocolBufferException, and it carries the partial message as well.
            throw new InvalidProtocolBufferException(e)
                    .setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so no caller can ever change the member list of a
            // message leaving this constructor.
            if (((mutable_bitField0_ & 0x00000001) != 0)) {
                members_ = Collections.unmodifiableList(members_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Returns the descriptor held in HfSys; the reflective operations and hashCode use it for this
     * type.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return HfSys.internal_static_hfsys_DuoTeamInfo_descriptor;
    }

    /**
     * The first call binds the reflective accessor table to this class and its Builder; later
     * calls reuse the bound table.
     */
    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return HfSys.internal_static_hfsys_DuoTeamInfo_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        DuoTeamInfo.class, DuoTeamInfo.Builder.class);
    }

    public static final int ID_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a UTF-8 ByteString, and the two getters below swap it to whichever
     * form was last requested, caching the conversion. volatile makes the swapped reference
     * visible across threads; a race only repeats a conversion, because both forms carry the same
     * text.
     */
    private volatile Object id_;

    /**
     * <pre>
     *乐队id
     * </pre>
     *
     * <code>string id = 1;</code>
     *
     * @return The id.
     */
    @Override
    public String getId() {
        // After parsing, this branch is the usual one because the stream constructor stores
        // decoded Strings. A ByteString appears after getIdBytes, or when the builder received
        // setIdBytes.
        Object ref = id_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            id_ = s;
            return s;
        }
    }

    /**
     * <pre>
     *乐队id
     * </pre>
     *
     * <code>string id = 1;</code>
     *
     * @return The bytes for id.
     */
    @Override
    public ByteString
    getIdBytes() {
        Object ref = id_;
        if (ref instanceof String) {
            // The encoded form is cached here. writeTo and getSerializedSize both call getIdBytes,
            // so repeated serialisation does not re-encode the text.
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            id_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int LEADERUID_FIELD_NUMBER = 2;
    /**
     * Unsigned on the wire; callers must treat a negative Java value as a number of 2147483648 or
     * more.
     */
    private int leaderUid_;

    /**
     * <pre>
     * 队长id
     * </pre>
     *
     * <code>uint32 leaderUid = 2;</code>
     *
     * @return The leaderUid.
     */
    @Override
    public int getLeaderUid() {
        return leaderUid_;
    }

    public static final int CUP_FIELD_NUMBER = 3;
    /**
     * Raw enum number as received or set. It is kept as an int so numbers unknown to DuoCup
     * survive a parse-and-write round trip.
     */
    private int cup_;

    /**
     * <pre>
     * 奖牌类型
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
     * 奖牌类型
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
        // valueOf returns null for a number with no constant; this turns that into UNRECOGNIZED,
        // so the getter never returns null.
        return result == null ? DuoCup.UNRECOGNIZED : result;
    }

    public static final int STATE_FIELD_NUMBER = 4;
    private int state_;

    /**
     * <code>.hfsys.DuoTeamState State = 4;</code>
     *
     * @return The enum numeric value on the wire for state.
     */
    @Override
    public int getStateValue() {
        return state_;
    }

    /**
     * <code>.hfsys.DuoTeamState State = 4;</code>
     *
     * @return The state.
     */
    @Override
    public DuoTeamState getState() {
        @SuppressWarnings("deprecation")
        DuoTeamState result = DuoTeamState.valueOf(state_);
        // Same null-to-UNRECOGNIZED mapping as getCup.
        return result == null ? DuoTeamState.UNRECOGNIZED : result;
    }

    public static final int MEMBERS_FIELD_NUMBER = 5;
    /**
     * After construction this is one of three lists: the shared empty list, an unmodifiable
     * wrapper, or a list taken from a builder or message that is itself frozen. So the getters
     * below return it directly without copying.
     */
    private List<DuoAccount> members_;

    /**
     * <pre>
     * 队员列表
     * </pre>
     *
     * <code>repeated .hfsys.DuoAccount members = 5;</code>
     */
    @Override
    public List<DuoAccount> getMembersList() {
        // Returns the internal list itself; no separate copy is made for callers.
        return members_;
    }

    /**
     * <pre>
     * 队员列表
     * </pre>
     *
     * <code>repeated .hfsys.DuoAccount members = 5;</code>
     */
    @Override
    public List<? extends DuoAccountOrBuilder>
    getMembersOrBuilderList() {
        return members_;
    }

    /**
     * <pre>
     * 队员列表
     * </pre>
     *
     * <code>repeated .hfsys.DuoAccount members = 5;</code>
     */
    @Override
    public int getMembersCount() {
        // Zero when the message was built or parsed without members.
        return members_.size();
    }

    /**
     * <pre>
     * 队员列表
     * </pre>
     *
     * <code>repeated .hfsys.DuoAccount members = 5;</code>
     */
    @Override
    public DuoAccount getMembers(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to count minus 1.
        return members_.get(index);
    }

    /**
     * <pre>
     * 队员列表
     * </pre>
     *
     * <code>repeated .hfsys.DuoAccount members = 5;</code>
     */
    @Override
    public DuoAccountOrBuilder getMembersOrBuilder(
            int index) {
        return members_.get(index);
    }

    public static final int ACTION_FIELD_NUMBER = 6;
    private int action_;

    /**
     * <pre>
     * 队伍状态发生的变化
     * </pre>
     *
     * <code>.hfsys.DuoTeamInfoAction Action = 6;</code>
     *
     * @return The enum numeric value on the wire for action.
     */
    @Override
    public int getActionValue() {
        return action_;
    }

    /**
     * <pre>
     * 队伍状态发生的变化
     * </pre>
     *
     * <code>.hfsys.DuoTeamInfoAction Action = 6;</code>
     *
     * @return The action.
     */
    @Override
    public DuoTeamInfoAction getAction() {
        @SuppressWarnings("deprecation")
        DuoTeamInfoAction result = DuoTeamInfoAction.valueOf(action_);
        // Same null-to-UNRECOGNIZED mapping as the other enum getters.
        return result == null ? DuoTeamInfoAction.UNRECOGNIZED : result;
    }

    public static final int CREATETIME_FIELD_NUMBER = 7;
    private long createTime_;

    /**
     * <pre>
     * 队伍创建时间
     * </pre>
     *
     * <code>int64 CreateTime = 7;</code>
     *
     * @return The createTime.
     */
    @Override
    public long getCreateTime() {
        return createTime_;
    }

    public static final int MATCHSTATE_FIELD_NUMBER = 8;
    private int matchState_;

    /**
     * <pre>
     * 队伍状态
     * </pre>
     *
     * <code>.hfsys.MatchState MatchState = 8;</code>
     *
     * @return The enum numeric value on the wire for matchState.
     */
    @Override
    public int getMatchStateValue() {
        return matchState_;
    }

    /**
     * <pre>
     * 队伍状态
     * </pre>
     *
     * <code>.hfsys.MatchState MatchState = 8;</code>
     *
     * @return The matchState.
     */
    @Override
    public MatchState getMatchState() {
        @SuppressWarnings("deprecation")
        MatchState result = MatchState.valueOf(matchState_);
        // Same null-to-UNRECOGNIZED mapping as the other enum getters.
        return result == null ? MatchState.UNRECOGNIZED : result;
    }

    public static final int MATCHEDIDS_FIELD_NUMBER = 9;
    /**
     * Same String-or-ByteString caching scheme as id_, with the same volatile visibility
     * reasoning.
     */
    private volatile Object matchedIds_;

    /**
     * <pre>
     * 成功匹配的对手乐队信息
     * </pre>
     *
     * <code>string matchedIds = 9;</code>
     *
     * @return The matchedIds.
     */
    @Override
    public String getMatchedIds() {
        // Converts and caches the text on first read when the field still holds bytes.
        Object ref = matchedIds_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            matchedIds_ = s;
            return s;
        }
    }

    /**
     * <pre>
     * 成功匹配的对手乐队信息
     * </pre>
     *
     * <code>string matchedIds = 9;</code>
     *
     * @return The bytes for matchedIds.
     */
    @Override
    public ByteString
    getMatchedIdsBytes() {
        Object ref = matchedIds_;
        // Caches the UTF-8 encoding for writeTo and getSerializedSize, as getIdBytes does for id.
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            matchedIds_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int PLAYCOST_FIELD_NUMBER = 10;
    /**
     * Unsigned on the wire like leaderUid; negative Java values stand for large counts.
     */
    private int playCost_;

    /**
     * <pre>
     * 本次游戏需要花费的道具数量
     * </pre>
     *
     * <code>uint32 PlayCost = 10;</code>
     *
     * @return The playCost.
     */
    @Override
    public int getPlayCost() {
        return playCost_;
    }

    public static final int PLAYMODE_FIELD_NUMBER = 11;
    private int playMode_;

    /**
     * <pre>
     * 本次游戏的模式
     * </pre>
     *
     * <code>uint32 playMode = 11;</code>
     *
     * @return The playMode.
     */
    @Override
    public int getPlayMode() {
        return playMode_;
    }

    /**
     * -1 means not yet checked, 1 true and 0 false. Nothing in isInitialized sets 0, so the flag
     * only moves from -1 to 1.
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

        // No field here is required, so the first check records true and later calls return at the
        // first test.
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes fields in ascending number order, skipping each one that equals its default, and then
     * appends unknown fields. getSerializedSize must apply the same conditions, or the length a
     * caller reserves will not match the bytes written.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // The emptiness check goes through the byte form, so writing also caches the encoded id.
        // writeString then accepts id_ in either String or ByteString form.
        if (!getIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, id_);
        }
        if (leaderUid_ != 0) {
            output.writeUInt32(2, leaderUid_);
        }
        // An enum is skipped only when it equals the named default constant's number; any other
        // raw value is written, including unrecognized ones.
        if (cup_ != DuoCup.None.getNumber()) {
            output.writeEnum(3, cup_);
        }
        if (state_ != DuoTeamState.Prepare.getNumber()) {
            output.writeEnum(4, state_);
        }
        // Members are never skipped. Each is written as its own length-prefixed record under field
        // 5, so an empty DuoAccount still costs two bytes: one tag and a zero length.
        for (int i = 0; i < members_.size(); i++) {
            output.writeMessage(5, members_.get(i));
        }
        if (action_ != DuoTeamInfoAction.Nothing.getNumber()) {
            output.writeEnum(6, action_);
        }
        if (createTime_ != 0L) {
            output.writeInt64(7, createTime_);
        }
        if (matchState_ != MatchState.MatchIdle.getNumber()) {
            output.writeEnum(8, matchState_);
        }
        if (!getMatchedIdsBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 9, matchedIds_);
        }
        if (playCost_ != 0) {
            output.writeUInt32(10, playCost_);
        }
        if (playMode_ != 0) {
            output.writeUInt32(11, playMode_);
        }
        // Unknown fields go last, after all known fields, in the order they were collected.
        unknownFields.writeTo(output);
    }

    /**
     * memoizedSize starts at -1. The first call computes the total and stores it, and later calls
     * return the stored value; that is sound because the message cannot change after construction.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // Example: id "ab" adds 1 tag byte, 1 length byte and 2 data bytes, 4 in all.
        if (!getIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(1, id_);
        }
        if (leaderUid_ != 0) {
            // Example: leaderUid 300 adds 1 tag byte plus a 2-byte varint, 3 in all; a value that
            // is negative in Java needs a 5-byte varint, 6 in all.
            size += CodedOutputStream
                    .computeUInt32Size(2, leaderUid_);
        }
        if (cup_ != DuoCup.None.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(3, cup_);
        }
        if (state_ != DuoTeamState.Prepare.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(4, state_);
        }
        for (int i = 0; i < members_.size(); i++) {
            // Each member adds its tag, its length varint and its own serialized size, so member
            // sizes are computed (and cached in each member) here.
            size += CodedOutputStream
                    .computeMessageSize(5, members_.get(i));
        }
        if (action_ != DuoTeamInfoAction.Nothing.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(6, action_);
        }
        if (createTime_ != 0L) {
            // Example: createTime -1 adds 1 tag byte plus 10 varint bytes, 11 in all; 1000 adds 1
            // plus 2, 3 in all.
            size += CodedOutputStream
                    .computeInt64Size(7, createTime_);
        }
        if (matchState_ != MatchState.MatchIdle.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(8, matchState_);
        }
        if (!getMatchedIdsBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(9, matchedIds_);
        }
        if (playCost_ != 0) {
            size += CodedOutputStream
                    .computeUInt32Size(10, playCost_);
        }
        if (playMode_ != 0) {
            size += CodedOutputStream
                    .computeUInt32Size(11, playMode_);
        }
        // Unknown fields count too, matching what writeTo appends.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DuoTeamInfo)) {
            // Objects of another class are not answered false here; the superclass rule decides.
            return super.equals(obj);
        }
        DuoTeamInfo other = (DuoTeamInfo) obj;

        if (!getId()
                .equals(other.getId())) return false;
        if (getLeaderUid()
                != other.getLeaderUid()) return false;
        if (cup_ != other.cup_) return false;
        if (state_ != other.state_) return false;
        // List equality compares members pairwise in order, so the same accounts in a different
        // order make the messages unequal.
        if (!getMembersList()
                .equals(other.getMembersList())) return false;
        if (action_ != other.action_) return false;
        if (getCreateTime()
                != other.getCreateTime()) return false;
        if (matchState_ != other.matchState_) return false;
        if (!getMatchedIds()
                .equals(other.getMatchedIds())) return false;
        if (getPlayCost()
                != other.getPlayCost()) return false;
        if (getPlayMode()
                != other.getPlayMode()) return false;
        // Messages that differ only in fields this type does not know are still unequal.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + ID_FIELD_NUMBER;
        hash = (53 * hash) + getId().hashCode();
        hash = (37 * hash) + LEADERUID_FIELD_NUMBER;
        hash = (53 * hash) + getLeaderUid();
        hash = (37 * hash) + CUP_FIELD_NUMBER;
        hash = (53 * hash) + cup_;
        hash = (37 * hash) + STATE_FIELD_NUMBER;
        hash = (53 * hash) + state_;
        // Members are mixed in only when present. An empty list adds nothing, which keeps hashes
        // equal for messages that equals treats as equal.
        if (getMembersCount() > 0) {
            hash = (37 * hash) + MEMBERS_FIELD_NUMBER;
            hash = (53 * hash) + getMembersList().hashCode();
        }
        hash = (37 * hash) + ACTION_FIELD_NUMBER;
        hash = (53 * hash) + action_;
        hash = (37 * hash) + CREATETIME_FIELD_NUMBER;
        // hashLong folds the two 32-bit halves together with XOR. For example, -1L gives
        // 0xFFFFFFFF ^ 0xFFFFFFFF = 0 after the cast to int.
        hash = (53 * hash) + Internal.hashLong(
                getCreateTime());
        hash = (37 * hash) + MATCHSTATE_FIELD_NUMBER;
        hash = (53 * hash) + matchState_;
        hash = (37 * hash) + MATCHEDIDS_FIELD_NUMBER;
        hash = (53 * hash) + getMatchedIds().hashCode();
        hash = (37 * hash) + PLAYCOST_FIELD_NUMBER;
        hash = (53 * hash) + getPlayCost();
        hash = (37 * hash) + PLAYMODE_FIELD_NUMBER;
        hash = (53 * hash) + getPlayMode();
        // Unknown fields enter the hash, matching their role in equals.
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Each buffer-based overload hands the whole buffer to PARSER as one message. Malformed bytes
     * raise InvalidProtocolBufferException rather than returning a partial result.
     */
    public static DuoTeamInfo parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static DuoTeamInfo parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static DuoTeamInfo parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static DuoTeamInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * A byte array is parsed in full; trailing bytes are read as more fields, not ignored.
     */
    public static DuoTeamInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static DuoTeamInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Reads the stream to its end as one message. The helper lets plain I/O failures surface as
     * IOException instead of the protobuf exception.
     */
    public static DuoTeamInfo parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static DuoTeamInfo parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then only that many bytes, so several messages can be
     * read one after another from the same stream.
     */
    public static DuoTeamInfo parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static DuoTeamInfo parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Parses from a stream the caller already wraps; it reads until the stream's end or a zero
     * tag.
     */
    public static DuoTeamInfo parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static DuoTeamInfo parseFrom(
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

    /**
     * DEFAULT_INSTANCE takes the first branch of toBuilder, so this always yields an empty Builder
     * without any merge.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies only the prototype's non-default fields into the new Builder. The member list is
     * shared, not copied, until the builder first edits it.
     */
    public static Builder newBuilder(DuoTeamInfo prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // Building from the default instance skips the merge entirely; any other message is copied
        // in through mergeFrom(DuoTeamInfo).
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
     * Protobuf type {@code com.teltaria.zqproto.hfsys.DuoTeamInfo}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.teltaria.zqproto.hfsys.DuoTeamInfo)
            DuoTeamInfoOrBuilder {
        /**
         * Same descriptor as the message's static getDescriptor, exposed on the Builder for
         * reflective callers.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return HfSys.internal_static_hfsys_DuoTeamInfo_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return HfSys.internal_static_hfsys_DuoTeamInfo_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            DuoTeamInfo.class, Builder.class);
        }

        // Construct using com.teltaria.zqproto.hfsys.DuoTeamInfo.newBuilder()
        private Builder() {
            // Only creates the members field builder in advance when the runtime flag asks for it.
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        /**
         * When alwaysUseFieldBuilders is set, membersBuilder_ exists from the start, so every
         * members operation takes its field-builder branch.
         */
        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
                getMembersFieldBuilder();
            }
        }

        @Override
        public Builder clear() {
            super.clear();
            id_ = "";

            leaderUid_ = 0;

            cup_ = 0;

            state_ = 0;

            if (membersBuilder_ == null) {
                members_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
            } else {
                membersBuilder_.clear();
            }
            action_ = 0;

            createTime_ = 0L;

            matchState_ = 0;

            matchedIds_ = "";

            playCost_ = 0;

            playMode_ = 0;

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return HfSys.internal_static_hfsys_DuoTeamInfo_descriptor;
        }

        @Override
        public DuoTeamInfo getDefaultInstanceForType() {
            return DuoTeamInfo.getDefaultInstance();
        }

        @Override
        public DuoTeamInfo build() {
            DuoTeamInfo result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public DuoTeamInfo buildPartial() {
            DuoTeamInfo result = new DuoTeamInfo(this);
            result.id_ = id_;
            result.leaderUid_ = leaderUid_;
            result.cup_ = cup_;
            result.state_ = state_;
            if (membersBuilder_ == null) {
                // Example: after addMembers(a) the bit is set, so [a] is wrapped and the bit
                // cleared. A later addMembers(b) copies [a] before appending, and the built
                // message still holds only [a].
                if (((bitField0_ & 0x00000001) != 0)) {
                    members_ = Collections.unmodifiableList(members_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.members_ = members_;
            } else {
                // The field builder produces its own immutable list of built members, so nested
                // member builders are finished here too.
                result.members_ = membersBuilder_.build();
            }
            result.action_ = action_;
            result.createTime_ = createTime_;
            result.matchState_ = matchState_;
            // The stored reference is copied as is, String or ByteString, and the message converts
            // it lazily later.
            result.matchedIds_ = matchedIds_;
            result.playCost_ = playCost_;
            result.playMode_ = playMode_;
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
            if (other instanceof DuoTeamInfo) {
                return mergeFrom((DuoTeamInfo) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Overwrites a scalar or string only where other holds a non-default value, so merging
         * never resets a field here to zero or empty; members are appended after the existing
         * ones. Example: a builder with cup 2 and members [A], merged with other holding cup 0 and
         * [B, C], keeps cup 2 and ends with [A, B, C].
         */
        public Builder mergeFrom(DuoTeamInfo other) {
            // Merging the default instance changes nothing, so it returns before onChanged fires.
            if (other == DuoTeamInfo.getDefaultInstance()) return this;
            if (!other.getId().isEmpty()) {
                // Copies the reference as is, String or ByteString, without conversion.
                id_ = other.id_;
                onChanged();
            }
            if (other.getLeaderUid() != 0) {
                setLeaderUid(other.getLeaderUid());
            }
            if (other.cup_ != 0) {
                setCupValue(other.getCupValue());
            }
            if (other.state_ != 0) {
                setStateValue(other.getStateValue());
            }
            if (membersBuilder_ == null) {
                if (!other.members_.isEmpty()) {
                    // When this builder's list is empty, other's frozen list is reused directly
                    // and the bit cleared. No copy happens unless this builder later edits the
                    // list.
                    if (members_.isEmpty()) {
                        members_ = other.members_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureMembersIsMutable();
                        members_.addAll(other.members_);
                    }
                    onChanged();
                }
            } else {
                if (!other.members_.isEmpty()) {
                    // An empty field builder is dropped and other's list reused in the same way.
                    // The field builder is recreated only if alwaysUseFieldBuilders requires it,
                    // and then it wraps the shared list.
                    if (membersBuilder_.isEmpty()) {
                        membersBuilder_.dispose();
                        membersBuilder_ = null;
                        members_ = other.members_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                        membersBuilder_ =
                                GeneratedMessageV3.alwaysUseFieldBuilders ?
                                        getMembersFieldBuilder() : null;
                    } else {
                        // A non-empty field builder appends copies of other's members after its
                        // own.
                        membersBuilder_.addAllMessages(other.members_);
                    }
                }
            }
            if (other.action_ != 0) {
                setActionValue(other.getActionValue());
            }
            if (other.getCreateTime() != 0L) {
                setCreateTime(other.getCreateTime());
            }
            if (other.matchState_ != 0) {
                setMatchStateValue(other.getMatchStateValue());
            }
            if (!other.getMatchedIds().isEmpty()) {
                matchedIds_ = other.matchedIds_;
                onChanged();
            }
            if (other.getPlayCost() != 0) {
                setPlayCost(other.getPlayCost());
            }
            if (other.getPlayMode() != 0) {
                setPlayMode(other.getPlayMode());
            }
            // Unknown fields from other are merged into this builder's set, not substituted for
            // it.
            this.mergeUnknownFields(other.unknownFields);
            // Fires even when every field of other was default, so listeners see one change per
            // merge.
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
            DuoTeamInfo parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On failure the partly read message is recovered from the exception; the finally
                // block still merges it before the error propagates.
                parsedMessage = (DuoTeamInfo) e.getUnfinishedMessage();
                // unwrapIOException rethrows the underlying IOException when the failure came from
                // I/O rather than from bad bytes.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Bit 0x1 set means members_ is an ArrayList that this builder alone owns and may change
         * in place. Clear means members_ may be shared with a built message, with another message,
         * or be the empty list.
         */
        private int bitField0_;

        /**
         * Same String-or-ByteString scheme as the message field, without volatile, because a
         * Builder is used from one thread at a time.
         */
        private Object id_ = "";

        /**
         * <pre>
         *乐队id
         * </pre>
         *
         * <code>string id = 1;</code>
         *
         * @return The id.
         */
        @Override
        public String getId() {
            Object ref = id_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                id_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         *乐队id
         * </pre>
         *
         * <code>string id = 1;</code>
         *
         * @return The bytes for id.
         */
        @Override
        public ByteString
        getIdBytes() {
            Object ref = id_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                id_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         *乐队id
         * </pre>
         *
         * <code>string id = 1;</code>
         *
         * @param value The id to set.
         * @return This builder for chaining.
         */
        public Builder setId(
                String value) {
            // A null value fails here, before the field or change state is touched.
            Objects.requireNonNull(value);

            id_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *乐队id
         * </pre>
         *
         * <code>string id = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearId() {

            // Takes the default instance's id, which the no-argument constructor set to empty
            // text.
            id_ = getDefaultInstance().getId();
            onChanged();
            return this;
        }

        /**
         * <pre>
         *乐队id
         * </pre>
         *
         * <code>string id = 1;</code>
         *
         * @param value The bytes for id to set.
         * @return This builder for chaining.
         */
        public Builder setIdBytes(
                ByteString value) {
            Objects.requireNonNull(value);
            // Invalid UTF-8 is rejected with IllegalArgumentException, so the bytes stored here
            // always decode cleanly.
            checkByteStringIsUtf8(value);

            id_ = value;
            onChanged();
            return this;
        }

        private int leaderUid_;

        /**
         * <pre>
         * 队长id
         * </pre>
         *
         * <code>uint32 leaderUid = 2;</code>
         *
         * @return The leaderUid.
         */
        @Override
        public int getLeaderUid() {
            return leaderUid_;
        }

        /**
         * <pre>
         * 队长id
         * </pre>
         *
         * <code>uint32 leaderUid = 2;</code>
         *
         * @param value The leaderUid to set.
         * @return This builder for chaining.
         */
        public Builder setLeaderUid(int value) {

            // Any int is accepted; a negative value is written as the matching unsigned number
            // from 2147483648 up.
            leaderUid_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 队长id
         * </pre>
         *
         * <code>uint32 leaderUid = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearLeaderUid() {

            leaderUid_ = 0;
            onChanged();
            return this;
        }

        private int cup_ = 0;

        /**
         * <pre>
         * 奖牌类型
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
         * 奖牌类型
         * </pre>
         *
         * <code>.hfsys.DuoCup Cup = 3;</code>
         *
         * @param value The enum numeric value on the wire for cup to set.
         * @return This builder for chaining.
         */
        public Builder setCupValue(int value) {

            // Accepts any number, including ones DuoCup lacks; getCup then returns UNRECOGNIZED,
            // but the raw value is still written out.
            cup_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 奖牌类型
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
         * 奖牌类型
         * </pre>
         *
         * <code>.hfsys.DuoCup Cup = 3;</code>
         *
         * @param value The cup to set.
         * @return This builder for chaining.
         */
        public Builder setCup(DuoCup value) {
            Objects.requireNonNull(value);

            // Stores the constant's wire number, the same form setCupValue takes.
            cup_ = value.getNumber();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 奖牌类型
         * </pre>
         *
         * <code>.hfsys.DuoCup Cup = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearCup() {

            // Resets the raw value to 0 and fires onChanged.
            cup_ = 0;
            onChanged();
            return this;
        }

        private int state_ = 0;

        /**
         * <code>.hfsys.DuoTeamState State = 4;</code>
         *
         * @return The enum numeric value on the wire for state.
         */
        @Override
        public int getStateValue() {
            return state_;
        }

        /**
         * <code>.hfsys.DuoTeamState State = 4;</code>
         *
         * @param value The enum numeric value on the wire for state to set.
         * @return This builder for chaining.
         */
        public Builder setStateValue(int value) {

            // Any number is accepted, as with setCupValue.
            state_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>.hfsys.DuoTeamState State = 4;</code>
         *
         * @return The state.
         */
        @Override
        public DuoTeamState getState() {
            @SuppressWarnings("deprecation")
            DuoTeamState result = DuoTeamState.valueOf(state_);
            return result == null ? DuoTeamState.UNRECOGNIZED : result;
        }

        /**
         * <code>.hfsys.DuoTeamState State = 4;</code>
         *
         * @param value The state to set.
         * @return This builder for chaining.
         */
        public Builder setState(DuoTeamState value) {
            Objects.requireNonNull(value);

            state_ = value.getNumber();
            onChanged();
            return this;
        }

        /**
         * <code>.hfsys.DuoTeamState State = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearState() {

            state_ = 0;
            onChanged();
            return this;
        }

        /**
         * Starts as the shared immutable empty list, so ensureMembersIsMutable must run before any
         * in-place change.
         */
        private List<DuoAccount> members_ =
                Collections.emptyList();

        /**
         * Copies the current list into a new ArrayList the first time an edit is needed, then sets
         * the bit so later edits work in place. Example: after mergeFrom reused another message's
         * [B], addMembers(C) copies [B] and appends, leaving the other message's list unchanged.
         */
        private void ensureMembersIsMutable() {
            if (!((bitField0_ & 0x00000001) != 0)) {
                members_ = new ArrayList<DuoAccount>(members_);
                bitField0_ |= 0x00000001;
            }
        }

        /**
         * Null until a builder-style members method is first called. Once created it owns the list
         * and members_ is null, so each members method branches on this field.
         */
        private RepeatedFieldBuilderV3<
                DuoAccount, DuoAccount.Builder, DuoAccountOrBuilder> membersBuilder_;

        /**
         * <pre>
         * 队员列表
         * </pre>
         *
         * <code>repeated .hfsys.DuoAccount members = 5;</code>
         */
        @Override
        public List<DuoAccount> getMembersList() {
            // Returns a read-only view over the current list; callers cannot change the builder
            // through it.
            if (membersBuilder_ == null) {
                return Collections.unmodifiableList(members_);
            } else {
                return membersBuilder_.getMessageList();
            }
        }

        /**
         * <pre>
         * 队员列表
         * </pre>
         *
         * <code>repeated .hfsys.DuoAccount members = 5;</code>
         */
        @Override
        public int getMembersCount() {
            if (membersBuilder_ == null) {
                return members_.size();
            } else {
                return membersBuilder_.getCount();
            }
        }

        /**
         * <pre>
         * 队员列表
         * </pre>
         *
         * <code>repeated .hfsys.DuoAccount members = 5;</code>
         */
        @Override
        public DuoAccount getMembers(int index) {
            if (membersBuilder_ == null) {
                return members_.get(index);
            } else {
                return membersBuilder_.getMessage(index);
            }
        }

        /**
         * <pre>
         * 队员列表
         * </pre>
         *
         * <code>repeated .hfsys.DuoAccount members = 5;</code>
         */
        public Builder setMembers(
                int index, DuoAccount value) {
            if (membersBuilder_ == null) {
                // The null check runs before the copy, so a rejected value leaves the list
                // untouched.
                Objects.requireNonNull(value);
                ensureMembersIsMutable();
                members_.set(index, value);
                onChanged();
            } else {
                membersBuilder_.setMessage(index, value);
            }
            return this;
        }

        /**
         * <pre>
         * 队员列表
         * </pre>
         *
         * <code>repeated .hfsys.DuoAccount members = 5;</code>
         */
        public Builder setMembers(
                int index, DuoAccount.Builder builderForValue) {
            if (membersBuilder_ == null) {
                ensureMembersIsMutable();
                // The given builder is built now. Later changes to that builder do not reach the
                // stored member.
                members_.set(index, builderForValue.build());
                onChanged();
            } else {
                membersBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <pre>
         * 队员列表
         * </pre>
         *
         * <code>repeated .hfsys.DuoAccount members = 5;</code>
         */
        public Builder addMembers(DuoAccount value) {
            if (membersBuilder_ == null) {
                Objects.requireNonNull(value);
                ensureMembersIsMutable();
                // Appends at the end, after copying the list if this builder does not yet own it.
                members_.add(value);
                onChanged();
            } else {
                membersBuilder_.addMessage(value);
            }
            return this;
        }

        /**
         * <pre>
         * 队员列表
         * </pre>
         *
         * <code>repeated .hfsys.DuoAccount members = 5;</code>
         */
        public Builder addMembers(
                int index, DuoAccount value) {
            if (membersBuilder_ == null) {
                Objects.requireNonNull(value);
                ensureMembersIsMutable();
                // Inserts at index and shifts later members right; index may equal the count,
                // which appends.
                members_.add(index, value);
                onChanged();
            } else {
                membersBuilder_.addMessage(index, value);
            }
            return this;
        }

        /**
         * <pre>
         * 队员列表
         * </pre>
         *
         * <code>repeated .hfsys.DuoAccount members = 5;</code>
         */
        public Builder addMembers(
                DuoAccount.Builder builderForValue) {
            if (membersBuilder_ == null) {
                ensureMembersIsMutable();
                // Built immediately, like setMembers with a builder, so the stored member is a
                // snapshot.
                members_.add(builderForValue.build());
                onChanged();
            } else {
                membersBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * <pre>
         * 队员列表
         * </pre>
         *
         * <code>repeated .hfsys.DuoAccount members = 5;</code>
         */
        public Builder addMembers(
                int index, DuoAccount.Builder builderForValue) {
            if (membersBuilder_ == null) {
                ensureMembersIsMutable();
                members_.add(index, builderForValue.build());
                onChanged();
            } else {
                membersBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <pre>
         * 队员列表
         * </pre>
         *
         * <code>repeated .hfsys.DuoAccount members = 5;</code>
         */
        public Builder addAllMembers(
                Iterable<? extends DuoAccount> values) {
            if (membersBuilder_ == null) {
                ensureMembersIsMutable();
                // Adds every element of values in iteration order to the now-owned list.
                AbstractMessageLite.Builder.addAll(
                        values, members_);
                onChanged();
            } else {
                membersBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * <pre>
         * 队员列表
         * </pre>
         *
         * <code>repeated .hfsys.DuoAccount members = 5;</code>
         */
        public Builder clearMembers() {
            if (membersBuilder_ == null) {
                // Swaps in the shared empty list rather than clearing in place, because the
                // current list may be shared with a built message.
                members_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
            } else {
                membersBuilder_.clear();
            }
            return this;
        }

        /**
         * <pre>
         * 队员列表
         * </pre>
         *
         * <code>repeated .hfsys.DuoAccount members = 5;</code>
         */
        public Builder removeMembers(int index) {
            if (membersBuilder_ == null) {
                ensureMembersIsMutable();
                // Removes one member and shifts later ones left; an index outside the list throws
                // IndexOutOfBoundsException.
                members_.remove(index);
                onChanged();
            } else {
                membersBuilder_.remove(index);
            }
            return this;
        }

        /**
         * <pre>
         * 队员列表
         * </pre>
         *
         * <code>repeated .hfsys.DuoAccount members = 5;</code>
         */
        public DuoAccount.Builder getMembersBuilder(
                int index) {
            // Forces creation of the field builder, so from this call on every members method
            // takes the field-builder branch.
            return getMembersFieldBuilder().getBuilder(index);
        }

        /**
         * <pre>
         * 队员列表
         * </pre>
         *
         * <code>repeated .hfsys.DuoAccount members = 5;</code>
         */
        @Override
        public DuoAccountOrBuilder getMembersOrBuilder(
                int index) {
            if (membersBuilder_ == null) {
                return members_.get(index);
            } else {
                return membersBuilder_.getMessageOrBuilder(index);
            }
        }

        /**
         * <pre>
         * 队员列表
         * </pre>
         *
         * <code>repeated .hfsys.DuoAccount members = 5;</code>
         */
        @Override
        public List<? extends DuoAccountOrBuilder>
        getMembersOrBuilderList() {
            if (membersBuilder_ != null) {
                return membersBuilder_.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(members_);
            }
        }

        /**
         * <pre>
         * 队员列表
         * </pre>
         *
         * <code>repeated .hfsys.DuoAccount members = 5;</code>
         */
        public DuoAccount.Builder addMembersBuilder() {
            // Appends a default DuoAccount and returns its builder; edits to that builder show up
            // in the member at build time.
            return getMembersFieldBuilder().addBuilder(
                    DuoAccount.getDefaultInstance());
        }

        /**
         * <pre>
         * 队员列表
         * </pre>
         *
         * <code>repeated .hfsys.DuoAccount members = 5;</code>
         */
        public DuoAccount.Builder addMembersBuilder(
                int index) {
            // Inserts a default DuoAccount at index and returns its builder for editing in place.
            return getMembersFieldBuilder().addBuilder(
                    index, DuoAccount.getDefaultInstance());
        }

        /**
         * <pre>
         * 队员列表
         * </pre>
         *
         * <code>repeated .hfsys.DuoAccount members = 5;</code>
         */
        public List<DuoAccount.Builder>
        getMembersBuilderList() {
            // Returns the builders for all members, creating the field builder first if needed.
            return getMembersFieldBuilder().getBuilderList();
        }

        private RepeatedFieldBuilderV3<
                DuoAccount, DuoAccount.Builder, DuoAccountOrBuilder>
        getMembersFieldBuilder() {
            // Hands the current list and its ownership bit to a new RepeatedFieldBuilderV3,
            // together with the parent for change notices and the builder's clean state.
            if (membersBuilder_ == null) {
                membersBuilder_ = new RepeatedFieldBuilderV3<
                        DuoAccount, DuoAccount.Builder, DuoAccountOrBuilder>(
                        members_,
                        ((bitField0_ & 0x00000001) != 0),
                        getParentForChildren(),
                        isClean());
                // Nulling members_ makes sure no path reads the list after the field builder has
                // taken it over.
                members_ = null;
            }
            return membersBuilder_;
        }

        private int action_ = 0;

        /**
         * <pre>
         * 队伍状态发生的变化
         * </pre>
         *
         * <code>.hfsys.DuoTeamInfoAction Action = 6;</code>
         *
         * @return The enum numeric value on the wire for action.
         */
        @Override
        public int getActionValue() {
            return action_;
        }

        /**
         * <pre>
         * 队伍状态发生的变化
         * </pre>
         *
         * <code>.hfsys.DuoTeamInfoAction Action = 6;</code>
         *
         * @param value The enum numeric value on the wire for action to set.
         * @return This builder for chaining.
         */
        public Builder setActionValue(int value) {

            // Any number is accepted; getAction maps unknown ones to UNRECOGNIZED.
            action_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 队伍状态发生的变化
         * </pre>
         *
         * <code>.hfsys.DuoTeamInfoAction Action = 6;</code>
         *
         * @return The action.
         */
        @Override
        public DuoTeamInfoAction getAction() {
            @SuppressWarnings("deprecation")
            DuoTeamInfoAction result = DuoTeamInfoAction.valueOf(action_);
            return result == null ? DuoTeamInfoAction.UNRECOGNIZED : result;
        }

        /**
         * <pre>
         * 队伍状态发生的变化
         * </pre>
         *
         * <code>.hfsys.DuoTeamInfoAction Action = 6;</code>
         *
         * @param value The action to set.
         * @return This builder for chaining.
         */
        public Builder setAction(DuoTeamInfoAction value) {
            Objects.requireNonNull(value);

            // Stores the constant's wire number.
            action_ = value.getNumber();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 队伍状态发生的变化
         * </pre>
         *
         * <code>.hfsys.DuoTeamInfoAction Action = 6;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearAction() {

            action_ = 0;
            onChanged();
            return this;
        }

        private long createTime_;

        /**
         * <pre>
         * 队伍创建时间
         * </pre>
         *
         * <code>int64 CreateTime = 7;</code>
         *
         * @return The createTime.
         */
        @Override
        public long getCreateTime() {
            return createTime_;
        }

        /**
         * <pre>
         * 队伍创建时间
         * </pre>
         *
         * <code>int64 CreateTime = 7;</code>
         *
         * @param value The createTime to set.
         * @return This builder for chaining.
         */
        public Builder setCreateTime(long value) {

            // Any long is accepted; negative values cost ten varint bytes when written.
            createTime_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 队伍创建时间
         * </pre>
         *
         * <code>int64 CreateTime = 7;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearCreateTime() {

            createTime_ = 0L;
            onChanged();
            return this;
        }

        private int matchState_ = 0;

        /**
         * <pre>
         * 队伍状态
         * </pre>
         *
         * <code>.hfsys.MatchState MatchState = 8;</code>
         *
         * @return The enum numeric value on the wire for matchState.
         */
        @Override
        public int getMatchStateValue() {
            return matchState_;
        }

        /**
         * <pre>
         * 队伍状态
         * </pre>
         *
         * <code>.hfsys.MatchState MatchState = 8;</code>
         *
         * @param value The enum numeric value on the wire for matchState to set.
         * @return This builder for chaining.
         */
        public Builder setMatchStateValue(int value) {

            // Any number is accepted; getMatchState maps unknown ones to UNRECOGNIZED.
            matchState_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 队伍状态
         * </pre>
         *
         * <code>.hfsys.MatchState MatchState = 8;</code>
         *
         * @return The matchState.
         */
        @Override
        public MatchState getMatchState() {
            @SuppressWarnings("deprecation")
            MatchState result = MatchState.valueOf(matchState_);
            return result == null ? MatchState.UNRECOGNIZED : result;
        }

        /**
         * <pre>
         * 队伍状态
         * </pre>
         *
         * <code>.hfsys.MatchState MatchState = 8;</code>
         *
         * @param value The matchState to set.
         * @return This builder for chaining.
         */
        public Builder setMatchState(MatchState value) {
            Objects.requireNonNull(value);

            matchState_ = value.getNumber();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 队伍状态
         * </pre>
         *
         * <code>.hfsys.MatchState MatchState = 8;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearMatchState() {

            matchState_ = 0;
            onChanged();
            return this;
        }

        /**
         * Same String-or-ByteString scheme as the builder's id_.
         */
        private Object matchedIds_ = "";

        /**
         * <pre>
         * 成功匹配的对手乐队信息
         * </pre>
         *
         * <code>string matchedIds = 9;</code>
         *
         * @return The matchedIds.
         */
        @Override
        public String getMatchedIds() {
            Object ref = matchedIds_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                matchedIds_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * 成功匹配的对手乐队信息
         * </pre>
         *
         * <code>string matchedIds = 9;</code>
         *
         * @return The bytes for matchedIds.
         */
        @Override
        public ByteString
        getMatchedIdsBytes() {
            Object ref = matchedIds_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                matchedIds_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         * 成功匹配的对手乐队信息
         * </pre>
         *
         * <code>string matchedIds = 9;</code>
         *
         * @param value The matchedIds to set.
         * @return This builder for chaining.
         */
        public Builder setMatchedIds(
                String value) {
            Objects.requireNonNull(value);

            matchedIds_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 成功匹配的对手乐队信息
         * </pre>
         *
         * <code>string matchedIds = 9;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearMatchedIds() {

            // Takes the default instance's value, empty text from the no-argument constructor.
            matchedIds_ = getDefaultInstance().getMatchedIds();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 成功匹配的对手乐队信息
         * </pre>
         *
         * <code>string matchedIds = 9;</code>
         *
         * @param value The bytes for matchedIds to set.
         * @return This builder for chaining.
         */
        public Builder setMatchedIdsBytes(
                ByteString value) {
            Objects.requireNonNull(value);
            // Invalid UTF-8 is rejected here, as in setIdBytes.
            checkByteStringIsUtf8(value);

            matchedIds_ = value;
            onChanged();
            return this;
        }

        private int playCost_;

        /**
         * <pre>
         * 本次游戏需要花费的道具数量
         * </pre>
         *
         * <code>uint32 PlayCost = 10;</code>
         *
         * @return The playCost.
         */
        @Override
        public int getPlayCost() {
            return playCost_;
        }

        /**
         * <pre>
         * 本次游戏需要花费的道具数量
         * </pre>
         *
         * <code>uint32 PlayCost = 10;</code>
         *
         * @param value The playCost to set.
         * @return This builder for chaining.
         */
        public Builder setPlayCost(int value) {

            // Any int is accepted; a negative Java value is written as an unsigned number of
            // 2147483648 or more, in five varint bytes.
            playCost_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 本次游戏需要花费的道具数量
         * </pre>
         *
         * <code>uint32 PlayCost = 10;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearPlayCost() {

            playCost_ = 0;
            onChanged();
            return this;
        }

        private int playMode_;

        /**
         * <pre>
         * 本次游戏的模式
         * </pre>
         *
         * <code>uint32 playMode = 11;</code>
         *
         * @return The playMode.
         */
        @Override
        public int getPlayMode() {
            return playMode_;
        }

        /**
         * <pre>
         * 本次游戏的模式
         * </pre>
         *
         * <code>uint32 playMode = 11;</code>
         *
         * @param value The playMode to set.
         * @return This builder for chaining.
         */
        public Builder setPlayMode(int value) {

            // Any int is accepted, under the same unsigned reading as setPlayCost.
            playMode_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 本次游戏的模式
         * </pre>
         *
         * <code>uint32 playMode = 11;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearPlayMode() {

            playMode_ = 0;
            onChanged();
            return this;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Replaces the whole unknown-field set, unlike mergeUnknownFields, which combines
            // sets.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Adds the given fields to those already held; mergeFrom(DuoTeamInfo) relies on this
            // to carry other's unknown fields over.
            return super.mergeUnknownFields(unknownFields);
        }


        // @@protoc_insertion_point(builder_scope:com.teltaria.zqproto.hfsys.DuoTeamInfo)
    }

    // @@protoc_insertion_point(class_scope:com.teltaria.zqproto.hfsys.DuoTeamInfo)
    private static final DuoTeamInfo DEFAULT_INSTANCE;

    static {
        // Built once at class load with the no-argument constructor. newBuilder, toBuilder and
        // mergeFrom compare against this instance by identity, and it is never changed.
        DEFAULT_INSTANCE = new DuoTeamInfo();
    }

    public static DuoTeamInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Each parse creates a new object through the stream constructor. AbstractParser supplies the
     * parseFrom overloads used above on top of parsePartialFrom.
     */
    private static final Parser<DuoTeamInfo>
            PARSER = new AbstractParser<DuoTeamInfo>() {
        @Override
        public DuoTeamInfo parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new DuoTeamInfo(input, extensionRegistry);
        }
    };

    /**
     * Exposes the same shared parser instance to other code, as DuoAccount.parser() is used at tag
     * 42.
     */
    public static Parser<DuoTeamInfo> parser() {
        return PARSER;
    }

    @Override
    public Parser<DuoTeamInfo> getParserForType() {
        return PARSER;
    }

    @Override
    public DuoTeamInfo getDefaultInstanceForType() {
        // Returns the same shared instance as getDefaultInstance.
        return DEFAULT_INSTANCE;
    }

}
