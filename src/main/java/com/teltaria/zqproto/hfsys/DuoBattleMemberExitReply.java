/*
 * Holds one reply record as an immutable protobuf message with ten fields: a nested CommReply,
 * several uint32 counters and identifiers, a boolean flag and two strings. Bytes come in through
 * PARSER, which calls the private stream constructor; that constructor reads tags until end of
 * input and keeps any tags it does not know as unknown fields. Messages are built or changed
 * through the nested Builder, whose buildPartial copies its fields into a new instance. Sizes,
 * hash codes and the initialized flag are computed once and cached in the message. The two strings
 * are held as either String or ByteString and converted lazily in both directions.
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
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code com.teltaria.zqproto.hfsys.DuoBattleMemberExitReply}
 */
public final class DuoBattleMemberExitReply extends
        GeneratedMessageV3 implements
        DuoBattleMemberExitReplyOrBuilder {
    /**
     * Each wire tag is the field number shifted left three bits, OR'ed with the wire type. For
     * example, field 7 with length-delimited type 2 gives 7<<3|2 = 58, which is the case label the
     * parsing constructor matches. hashCode also mixes these numbers in.
     */
    public static final int RES_FIELD_NUMBER = 1;
    public static final int UID_FIELD_NUMBER = 2;
    public static final int MATCHBATTLEID_FIELD_NUMBER = 3;
    public static final int LEVELUP_FIELD_NUMBER = 4;
    public static final int SCORE_FIELD_NUMBER = 5;
    public static final int RANK_FIELD_NUMBER = 6;
    public static final int NEXTMATCHNAME_FIELD_NUMBER = 7;
    public static final int NEXTMATCHTIME_FIELD_NUMBER = 8;
    public static final int SUMBO_FIELD_NUMBER = 9;
    public static final int CURRENTBO_FIELD_NUMBER = 10;
    private static final long serialVersionUID = 0L;
    /**
     * The single empty message of this type. toBuilder and Builder.mergeFrom compare against it by
     * identity (==) so that they can skip the work of copying.
     */
    private static final DuoBattleMemberExitReply DEFAULT_INSTANCE;
    private static final Parser<DuoBattleMemberExitReply> PARSER;

    static {
        // This is built with the no-arg constructor, so every field holds its default: res_ is
        // null, the numbers are zero, levelUp_ is false and both strings are "".
        DEFAULT_INSTANCE = new DuoBattleMemberExitReply();
        // The parser only calls the stream constructor. parsePartialFrom does not check required
        // fields; the public parseFrom methods of the library do that check after this returns.
        PARSER = new AbstractParser<DuoBattleMemberExitReply>() {
            @Override
            public DuoBattleMemberExitReply parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new DuoBattleMemberExitReply(input, extensionRegistry);
            }
        };
    }

    /**
     * Caches isInitialized: -1 means not yet computed and 1 means initialized. Only isInitialized
     * writes to this field, and it only ever stores 1.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * A null value means field 1 is unset. getRes still returns the default CommReply in that
     * case, so use hasRes to tell an unset field from a field set to an empty message.
     */
    private CommReply res_;
    /**
     * The uint32 fields are stored in Java int. A wire value above 2147483647 reads back as
     * negative; for example 4294967295 appears as -1.
     */
    private int uid_;
    private int matchBattleId_;
    private boolean levelUp_;
    private int score_;
    private int rank_;
    /**
     * Holds either a String or a ByteString. The getters swap it to the other form and cache the
     * result. It is volatile so that a converted value written by one thread is published to other
     * threads.
     */
    private volatile Object nextMatchName_;
    private volatile Object nextMatchTime_;
    private int sumBo_;
    private int currentBo_;

    // Use DuoBattleMemberExitReply.newBuilder() to construct.
    private DuoBattleMemberExitReply(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Sets only the strings. The Java defaults already give the numbers zero and levelUp_ false,
     * which match the protobuf defaults.
     */
    private DuoBattleMemberExitReply() {
        nextMatchName_ = "";
        nextMatchTime_ = "";
    }

    private DuoBattleMemberExitReply(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // this() runs first so that both strings are non-null even when the input never contains
        // fields 7 or 8.
        this();
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Collects every tag that none of the cases below match, so that writeTo can emit it again
        // unchanged.
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of the input, which ends the loop through case 0.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // This handles unknown tags. parseUnknownField stores the field and returns
                    // true; it returns false on an end-group tag, which also stops the loop.
                    default: {
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 10 is field 1, length-delimited. If field 1 appears more than once, the
                    // new value is merged into the earlier one through a builder rather than
                    // replacing it, as the protobuf format requires for message fields.
                    case 10: {
                        CommReply.Builder subBuilder = null;
                        if (res_ != null) {
                            subBuilder = res_.toBuilder();
                        }
                        res_ = input.readMessage(CommReply.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(res_);
                            res_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Tag 16 is field 2 with varint type 0. Tags 24, 32, 40 and 48 below follow
                    // the same pattern for fields 3 to 6.
                    case 16: {
                        uid_ = input.readUInt32();
                        break;
                    }
                    case 24: {
                        matchBattleId_ = input.readUInt32();
                        break;
                    }
                    case 32: {
                        levelUp_ = input.readBool();
                        break;
                    }
                    case 40: {
                        score_ = input.readUInt32();
                        break;
                    }
                    case 48: {
                        rank_ = input.readUInt32();
                        break;
                    }
                    // Tag 58 is field 7. readStringRequireUtf8 throws
                    // InvalidProtocolBufferException on bytes that are not valid UTF-8, so a bad
                    // string fails the whole parse.
                    case 58: {
                        String s = input.readStringRequireUtf8();

                        nextMatchName_ = s;
                        break;
                    }
                    case 66: {
                        String s = input.readStringRequireUtf8();

                        nextMatchTime_ = s;
                        break;
                    }
                    // Tags 72 and 80 are fields 9 and 10 as varints (9<<3 = 72, 10<<3 = 80). A
                    // later occurrence of the same tag overwrites the earlier value.
                    case 72: {

                        sumBo_ = input.readUInt32();
                        break;
                    }
                    case 80: {

                        currentBo_ = input.readUInt32();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message to the exception so that a caller such as
            // Builder.mergeFrom can still recover the fields read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Any other I/O failure is wrapped into the protobuf exception type, so that callers
            // of PARSER only see InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // This runs on success and on failure alike, so the unfinished message attached to an
            // exception also has its unknown fields set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // HfSys holds the descriptor and the reflection table for this type; getDescriptor and
        // both builder accessors read the same static fields of HfSys.
        return HfSys.internal_static_hfsys_DuoBattleMemberExitReply_descriptor;
    }

    public static DuoBattleMemberExitReply getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DuoBattleMemberExitReply> parser() {
        return PARSER;
    }

    public static DuoBattleMemberExitReply parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        // Each byte-source overload goes straight to PARSER and throws
        // InvalidProtocolBufferException on malformed input.
        return PARSER.parseFrom(data);
    }

    public static DuoBattleMemberExitReply parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static DuoBattleMemberExitReply parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static DuoBattleMemberExitReply parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static DuoBattleMemberExitReply parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static DuoBattleMemberExitReply parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static DuoBattleMemberExitReply parseFrom(InputStream input)
            throws IOException {
        // parseWithIOException rethrows a plain IOException from the stream, rather than the
        // protobuf wrapper, so these overloads declare IOException.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static DuoBattleMemberExitReply parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static DuoBattleMemberExitReply parseDelimitedFrom(InputStream input)
            throws IOException {
        // The delimited forms first read a varint length prefix and then parse exactly that many
        // bytes, so that several messages can sit one after another on one stream.
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static DuoBattleMemberExitReply parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static DuoBattleMemberExitReply parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static DuoBattleMemberExitReply parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the empty instance; toBuilder returns a new empty Builder in that case.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(DuoBattleMemberExitReply prototype) {
        // Copies every non-default field of prototype into a new builder; the prototype itself is
        // not changed.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        return new DuoBattleMemberExitReply();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Used by reflective access such as setField and getField. ensureFieldAccessorsInitialized
        // binds the accessors to this class and its Builder the first time it is needed.
        return HfSys.internal_static_hfsys_DuoBattleMemberExitReply_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        DuoBattleMemberExitReply.class, Builder.class);
    }

    /**
     * <pre>
     *回复码信息
     * </pre>
     *
     * <code>.comm.CommReply res = 1;</code>
     *
     * @return Whether the res field is set.
     */
    public boolean hasRes() {
        return res_ != null;
    }

    /**
     * <pre>
     *回复码信息
     * </pre>
     *
     * <code>.comm.CommReply res = 1;</code>
     *
     * @return The res.
     */
    public CommReply getRes() {
        // Never returns null, so callers can chain calls on the result without checking hasRes
        // first.
        return res_ == null ? CommReply.getDefaultInstance() : res_;
    }

    /**
     * <pre>
     *回复码信息
     * </pre>
     *
     * <code>.comm.CommReply res = 1;</code>
     */
    public CommReplyOrBuilder getResOrBuilder() {
        return getRes();
    }

    /**
     * <code>uint32 uid = 2;</code>
     *
     * @return The uid.
     */
    public int getUid() {
        return uid_;
    }

    /**
     * <code>uint32 matchBattleId = 3;</code>
     *
     * @return The matchBattleId.
     */
    public int getMatchBattleId() {
        return matchBattleId_;
    }

    /**
     * <code>bool levelUp = 4;</code>
     *
     * @return The levelUp.
     */
    public boolean getLevelUp() {
        return levelUp_;
    }

    /**
     * <code>uint32 score = 5;</code>
     *
     * @return The score.
     */
    public int getScore() {
        return score_;
    }

    /**
     * <code>uint32 rank = 6;</code>
     *
     * @return The rank.
     */
    public int getRank() {
        return rank_;
    }

    /**
     * <pre>
     *当前轮次名称
     * </pre>
     *
     * <code>string nextMatchName = 7;</code>
     *
     * @return The nextMatchName.
     */
    @Override
    public String getNextMatchName() {
        // If the field still holds the ByteString read from the wire, this decodes it once as
        // UTF-8 and caches the String for later calls.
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
     *当前轮次名称
     * </pre>
     *
     * <code>string nextMatchName = 7;</code>
     *
     * @return The bytes for nextMatchName.
     */
    @Override
    public ByteString
    getNextMatchNameBytes() {
        // This is the reverse of getNextMatchName: it encodes the String once and caches the
        // bytes. writeTo and getSerializedSize call this, so after serializing, the field holds a
        // ByteString.
        Object ref = nextMatchName_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            nextMatchName_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * <pre>
     *当前轮次开始时间
     * </pre>
     *
     * <code>string nextMatchTime = 8;</code>
     *
     * @return The nextMatchTime.
     */
    @Override
    public String getNextMatchTime() {
        // This works the same way as getNextMatchName, for field 8.
        Object ref = nextMatchTime_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            nextMatchTime_ = s;
            return s;
        }
    }

    /**
     * <pre>
     *当前轮次开始时间
     * </pre>
     *
     * <code>string nextMatchTime = 8;</code>
     *
     * @return The bytes for nextMatchTime.
     */
    @Override
    public ByteString
    getNextMatchTimeBytes() {
        // This works the same way as getNextMatchNameBytes, for field 8.
        Object ref = nextMatchTime_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            nextMatchTime_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * <pre>
     *总场次
     * </pre>
     *
     * <code>uint32 sumBo = 9;</code>
     *
     * @return The sumBo.
     */
    @Override
    public int getSumBo() {
        return sumBo_;
    }

    /**
     * <pre>
     *当前场次
     * </pre>
     *
     * <code>uint32 currentBo = 10;</code>
     *
     * @return The currentBo.
     */
    @Override
    public int getCurrentBo() {
        return currentBo_;
    }

    @Override
    public final boolean isInitialized() {
        // The message has no required fields, so the first call stores 1 and every call returns
        // true.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields are written in field-number order. A field at its default (null, 0, false or an
        // empty string) is left out, so a message with all defaults writes no bytes except its
        // unknown fields.
        if (res_ != null) {
            output.writeMessage(1, getRes());
        }
        if (uid_ != 0) {
            output.writeUInt32(2, uid_);
        }
        if (matchBattleId_ != 0) {
            output.writeUInt32(3, matchBattleId_);
        }
        if (levelUp_ != false) {
            output.writeBool(4, levelUp_);
        }
        if (score_ != 0) {
            output.writeUInt32(5, score_);
        }
        if (rank_ != 0) {
            output.writeUInt32(6, rank_);
        }
        // The emptiness check reads the UTF-8 bytes, which leaves a ByteString cached in the
        // field. writeString then accepts that ByteString directly without encoding it again.
        if (!getNextMatchNameBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 7, nextMatchName_);
        }
        if (!getNextMatchTimeBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 8, nextMatchTime_);
        }
        if (sumBo_ != 0) {
            output.writeUInt32(9, sumBo_);
        }
        if (currentBo_ != 0) {
            output.writeUInt32(10, currentBo_);
        }
        // Unknown fields kept from parsing are written last, which preserves them across a
        // parse-and-write round trip.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize holds -1 until the first call. The message is immutable, so the cached size
        // stays valid.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // Each term is tag bytes plus payload. For example, uid_ = 300 costs 1 byte for tag 16
        // plus 2 varint bytes, which is 3 bytes; a negative int costs 1 + 5 bytes, because uint32
        // is encoded unsigned.
        if (res_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, getRes());
        }
        if (uid_ != 0) {
            size += CodedOutputStream
                    .computeUInt32Size(2, uid_);
        }
        if (matchBattleId_ != 0) {
            size += CodedOutputStream
                    .computeUInt32Size(3, matchBattleId_);
        }
        if (levelUp_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(4, levelUp_);
        }
        if (score_ != 0) {
            size += CodedOutputStream
                    .computeUInt32Size(5, score_);
        }
        if (rank_ != 0) {
            size += CodedOutputStream
                    .computeUInt32Size(6, rank_);
        }
        if (!getNextMatchNameBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(7, nextMatchName_);
        }
        if (!getNextMatchTimeBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(8, nextMatchTime_);
        }
        if (sumBo_ != 0) {
            size += CodedOutputStream
                    .computeUInt32Size(9, sumBo_);
        }
        if (currentBo_ != 0) {
            size += CodedOutputStream
                    .computeUInt32Size(10, currentBo_);
        }
        // The unknown fields are included in the size so that it matches exactly what writeTo
        // emits.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // Two messages are equal when every field is equal, including unset versus set for res and
        // including the unknown fields.
        if (obj == this) {
            return true;
        }
        // Objects of another type are passed to the library's equals and are not treated as equal
        // by default.
        if (!(obj instanceof DuoBattleMemberExitReply)) {
            return super.equals(obj);
        }
        DuoBattleMemberExitReply other = (DuoBattleMemberExitReply) obj;

        // hasRes is compared first because getRes returns the same default instance for an unset
        // field and for a field set to an empty CommReply, and those two are not equal here.
        if (hasRes() != other.hasRes()) return false;
        if (hasRes()) {
            if (!getRes()
                    .equals(other.getRes())) return false;
        }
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
        // The strings are compared as decoded text. A String and a ByteString holding the same
        // UTF-8 content therefore compare equal.
        if (!getNextMatchName()
                .equals(other.getNextMatchName())) return false;
        if (!getNextMatchTime()
                .equals(other.getNextMatchTime())) return false;
        if (getSumBo()
                != other.getSumBo()) return false;
        if (getCurrentBo()
                != other.getCurrentBo()) return false;
        // Messages that differ only in unknown fields are not equal.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Zero is the marker for "not computed". A hash that really comes out as 0 is recomputed
        // on every call but gives the same result each time.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // The hash starts from the descriptor and then, for each field, mixes in the field number
        // times 37 and the value times 53. Only res is skipped when unset; the other fields are
        // mixed in even at their defaults.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasRes()) {
            hash = (37 * hash) + RES_FIELD_NUMBER;
            hash = (53 * hash) + getRes().hashCode();
        }
        hash = (37 * hash) + UID_FIELD_NUMBER;
        hash = (53 * hash) + getUid();
        hash = (37 * hash) + MATCHBATTLEID_FIELD_NUMBER;
        hash = (53 * hash) + getMatchBattleId();
        hash = (37 * hash) + LEVELUP_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getLevelUp());
        hash = (37 * hash) + SCORE_FIELD_NUMBER;
        hash = (53 * hash) + getScore();
        hash = (37 * hash) + RANK_FIELD_NUMBER;
        hash = (53 * hash) + getRank();
        hash = (37 * hash) + NEXTMATCHNAME_FIELD_NUMBER;
        hash = (53 * hash) + getNextMatchName().hashCode();
        hash = (37 * hash) + NEXTMATCHTIME_FIELD_NUMBER;
        hash = (53 * hash) + getNextMatchTime().hashCode();
        hash = (37 * hash) + SUMBO_FIELD_NUMBER;
        hash = (53 * hash) + getSumBo();
        hash = (37 * hash) + CURRENTBO_FIELD_NUMBER;
        hash = (53 * hash) + getCurrentBo();
        // The unknown fields take part, which keeps hashCode consistent with equals.
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // Used when this message is nested inside a parent builder. The parent is notified through
        // onChanged when this builder changes.
        Builder builder = new Builder(parent);
        return builder;
    }

    @Override
    public Builder toBuilder() {
        // The empty instance has nothing to copy, so it skips the merge and returns a fresh
        // Builder.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Parser<DuoBattleMemberExitReply> getParserForType() {
        return PARSER;
    }

    @Override
    public DuoBattleMemberExitReply getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Protobuf type {@code com.teltaria.zqproto.hfsys.DuoBattleMemberExitReply}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            DuoBattleMemberExitReplyOrBuilder {
        /**
         * At most one of res_ and resBuilder_ is in use. Once getResFieldBuilder creates
         * resBuilder_, it holds the value and res_ stays null until clear or clearRes.
         */
        private CommReply res_;
        private SingleFieldBuilderV3<
                CommReply, CommReply.Builder, CommReplyOrBuilder> resBuilder_;
        private int uid_;
        private int matchBattleId_;
        private boolean levelUp_;
        private int score_;
        private int rank_;
        /**
         * Like the message field, this holds a String or a ByteString and starts out as "".
         */
        private Object nextMatchName_ = "";
        private Object nextMatchTime_ = "";
        private int sumBo_;
        private int currentBo_;

        // Construct using com.teltaria.zqproto.hfsys.DuoBattleMemberExitReply.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return HfSys.internal_static_hfsys_DuoBattleMemberExitReply_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return HfSys.internal_static_hfsys_DuoBattleMemberExitReply_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            DuoBattleMemberExitReply.class, Builder.class);
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
            }
        }

        @Override
        public Builder clear() {
            // This resets every field to its default. Dropping resBuilder_ also releases any
            // CommReply.Builder handed out earlier by getResBuilder, so later edits to that
            // builder no longer reach this builder.
            super.clear();
            if (resBuilder_ == null) {
                res_ = null;
            } else {
                res_ = null;
                resBuilder_ = null;
            }
            uid_ = 0;

            matchBattleId_ = 0;

            levelUp_ = false;

            score_ = 0;

            rank_ = 0;

            nextMatchName_ = "";

            nextMatchTime_ = "";

            sumBo_ = 0;

            currentBo_ = 0;

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return HfSys.internal_static_hfsys_DuoBattleMemberExitReply_descriptor;
        }

        @Override
        public DuoBattleMemberExitReply getDefaultInstanceForType() {
            return DuoBattleMemberExitReply.getDefaultInstance();
        }

        @Override
        public DuoBattleMemberExitReply build() {
            // isInitialized on the result returns true for every message of this type, so build
            // gives the same result as buildPartial.
            DuoBattleMemberExitReply result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public DuoBattleMemberExitReply buildPartial() {
            // Each field is copied into a new message. For res, the value is taken from
            // resBuilder_ when it exists, otherwise from res_, which may be null and then means
            // unset.
            DuoBattleMemberExitReply result = new DuoBattleMemberExitReply(this);
            if (resBuilder_ == null) {
                result.res_ = res_;
            } else {
                result.res_ = resBuilder_.build();
            }
            result.uid_ = uid_;
            result.matchBattleId_ = matchBattleId_;
            result.levelUp_ = levelUp_;
            result.score_ = score_;
            result.rank_ = rank_;
            result.nextMatchName_ = nextMatchName_;
            result.nextMatchTime_ = nextMatchTime_;
            result.sumBo_ = sumBo_;
            result.currentBo_ = currentBo_;
            // onBuilt tells the library that this builder's state has been handed to a message, so
            // that a parent builder can track the change.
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
            // This and the reflective overrides below only delegate to the base class. They return
            // Builder so that calls can be chained.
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
            // For a message of this same type, the typed merge below avoids reflection; any other
            // message goes through the library's generic merge, which works by descriptor.
            if (other instanceof DuoBattleMemberExitReply) {
                return mergeFrom((DuoBattleMemberExitReply) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(DuoBattleMemberExitReply other) {
            // Merging the empty instance changes nothing, so the identity check returns early.
            if (other == DuoBattleMemberExitReply.getDefaultInstance())
                return this;
            // res is merged into the existing value, not replaced. Example: if this builder has
            // res with one field set and other's res sets a different field, both fields end up
            // set.
            if (other.hasRes()) {
                mergeRes(other.getRes());
            }
            // Only non-default values are copied. For example, if other has uid 0 and this builder
            // has uid 5, the builder keeps 5, so a merge can never reset a scalar field back to
            // zero.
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
                // Copies the raw String or ByteString object, so no UTF-8 conversion happens
                // during the merge.
                nextMatchName_ = other.nextMatchName_;
                onChanged();
            }
            if (!other.getNextMatchTime().isEmpty()) {
                nextMatchTime_ = other.nextMatchTime_;
                onChanged();
            }
            if (other.getSumBo() != 0) {
                setSumBo(other.getSumBo());
            }
            if (other.getCurrentBo() != 0) {
                setCurrentBo(other.getCurrentBo());
            }
            // Unknown fields from other are added to those already in this builder, not put in
            // their place.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // There are no required fields, so a builder is always buildable.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            DuoBattleMemberExitReply parsedMessage = null;
            try {
                // On success the parsed message is merged in the finally block. On failure the
                // partial message taken from the exception is merged there too, so fields read
                // before the error are kept and the error is still rethrown.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (DuoBattleMemberExitReply) e.getUnfinishedMessage();
                // unwrapIOException rethrows the underlying IOException when the failure came from
                // the stream, which matches the throws clause of this method.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * <pre>
         *回复码信息
         * </pre>
         *
         * <code>.comm.CommReply res = 1;</code>
         *
         * @return Whether the res field is set.
         */
        public boolean hasRes() {
            // A field builder counts as set even when it holds an empty CommReply, because the
            // field was touched through getResBuilder.
            return resBuilder_ != null || res_ != null;
        }

        /**
         * <pre>
         *回复码信息
         * </pre>
         *
         * <code>.comm.CommReply res = 1;</code>
         *
         * @return The res.
         */
        public CommReply getRes() {
            if (resBuilder_ == null) {
                return res_ == null ? CommReply.getDefaultInstance() : res_;
            } else {
                return resBuilder_.getMessage();
            }
        }

        /**
         * <pre>
         *回复码信息
         * </pre>
         *
         * <code>.comm.CommReply res = 1;</code>
         */
        public Builder setRes(CommReply value) {
            // On the direct path, null is rejected here. When a field builder exists, the value
            // goes to setMessage instead, which notifies the parent itself.
            if (resBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                res_ = value;
                onChanged();
            } else {
                resBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <pre>
         *回复码信息
         * </pre>
         *
         * <code>.comm.CommReply res = 1;</code>
         */
        public Builder setRes(
                CommReply.Builder builderForValue) {
            if (resBuilder_ == null) {
                // The given builder is built right away, so later changes to builderForValue do
                // not affect this field.
                res_ = builderForValue.build();
                onChanged();
            } else {
                resBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <pre>
         *回复码信息
         * </pre>
         *
         * <code>.comm.CommReply res = 1;</code>
         */
        public Builder mergeRes(CommReply value) {
            // If res_ is null, the value is stored as given. Otherwise the old and new values are
            // combined through a CommReply builder, and buildPartial keeps the combination without
            // a required-field check.
            if (resBuilder_ == null) {
                if (res_ != null) {
                    res_ =
                            CommReply.newBuilder(res_).mergeFrom(value).buildPartial();
                } else {
                    res_ = value;
                }
                onChanged();
            } else {
                resBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <pre>
         *回复码信息
         * </pre>
         *
         * <code>.comm.CommReply res = 1;</code>
         */
        public Builder clearRes() {
            // Both paths leave the field unset. The field-builder path also drops resBuilder_, so
            // hasRes returns false afterwards.
            if (resBuilder_ == null) {
                res_ = null;
                onChanged();
            } else {
                res_ = null;
                resBuilder_ = null;
            }

            return this;
        }

        /**
         * <pre>
         *回复码信息
         * </pre>
         *
         * <code>.comm.CommReply res = 1;</code>
         */
        public CommReply.Builder getResBuilder() {

            // This switches the field to builder mode for good. Edits made to the returned builder
            // show up in this builder and in every later build.
            onChanged();
            return getResFieldBuilder().getBuilder();
        }

        /**
         * <pre>
         *回复码信息
         * </pre>
         *
         * <code>.comm.CommReply res = 1;</code>
         */
        public CommReplyOrBuilder getResOrBuilder() {
            // This returns a live view while in builder mode, or else the stored value or the
            // empty default. It never returns null.
            if (resBuilder_ != null) {
                return resBuilder_.getMessageOrBuilder();
            } else {
                return res_ == null ?
                        CommReply.getDefaultInstance() : res_;
            }
        }

        /**
         * <pre>
         *回复码信息
         * </pre>
         *
         * <code>.comm.CommReply res = 1;</code>
         */
        private SingleFieldBuilderV3<
                CommReply, CommReply.Builder, CommReplyOrBuilder>
        getResFieldBuilder() {
            // The field builder is created lazily and seeded with the current value. res_ is then
            // cleared so that resBuilder_ is the only holder of the value.
            if (resBuilder_ == null) {
                resBuilder_ = new SingleFieldBuilderV3<>(
                        getRes(),
                        getParentForChildren(),
                        isClean());
                res_ = null;
            }
            return resBuilder_;
        }

        /**
         * <code>uint32 uid = 2;</code>
         *
         * @return The uid.
         */
        public int getUid() {
            return uid_;
        }

        /**
         * <code>uint32 uid = 2;</code>
         *
         * @param value The uid to set.
         * @return This builder for chaining.
         */
        public Builder setUid(int value) {

            // Any int is accepted. Negative values stand for uint32 values above 2147483647, and
            // writing one takes five varint bytes.
            uid_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>uint32 uid = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearUid() {

            uid_ = 0;
            onChanged();
            return this;
        }

        /**
         * <code>uint32 matchBattleId = 3;</code>
         *
         * @return The matchBattleId.
         */
        public int getMatchBattleId() {
            return matchBattleId_;
        }

        /**
         * <code>uint32 matchBattleId = 3;</code>
         *
         * @param value The matchBattleId to set.
         * @return This builder for chaining.
         */
        public Builder setMatchBattleId(int value) {

            matchBattleId_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>uint32 matchBattleId = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearMatchBattleId() {

            matchBattleId_ = 0;
            onChanged();
            return this;
        }

        /**
         * <code>bool levelUp = 4;</code>
         *
         * @return The levelUp.
         */
        public boolean getLevelUp() {
            return levelUp_;
        }

        /**
         * <code>bool levelUp = 4;</code>
         *
         * @param value The levelUp to set.
         * @return This builder for chaining.
         */
        public Builder setLevelUp(boolean value) {

            levelUp_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>bool levelUp = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearLevelUp() {

            levelUp_ = false;
            onChanged();
            return this;
        }

        /**
         * <code>uint32 score = 5;</code>
         *
         * @return The score.
         */
        public int getScore() {
            return score_;
        }

        /**
         * <code>uint32 score = 5;</code>
         *
         * @param value The score to set.
         * @return This builder for chaining.
         */
        public Builder setScore(int value) {

            score_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>uint32 score = 5;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearScore() {

            score_ = 0;
            onChanged();
            return this;
        }

        /**
         * <code>uint32 rank = 6;</code>
         *
         * @return The rank.
         */
        public int getRank() {
            return rank_;
        }

        /**
         * <code>uint32 rank = 6;</code>
         *
         * @param value The rank to set.
         * @return This builder for chaining.
         */
        public Builder setRank(int value) {

            rank_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>uint32 rank = 6;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearRank() {

            rank_ = 0;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *当前轮次名称
         * </pre>
         *
         * <code>string nextMatchName = 7;</code>
         *
         * @return The nextMatchName.
         */
        public String getNextMatchName() {
            // This works like the message getter: it decodes a ByteString once and caches the
            // String in the builder field.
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
         *当前轮次名称
         * </pre>
         *
         * <code>string nextMatchName = 7;</code>
         *
         * @return The bytes for nextMatchName.
         */
        public ByteString
        getNextMatchNameBytes() {
            Object ref = nextMatchName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                nextMatchName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         *当前轮次名称
         * </pre>
         *
         * <code>string nextMatchName = 7;</code>
         *
         * @param value The nextMatchName to set.
         * @return This builder for chaining.
         */
        public Builder setNextMatchName(
                String value) {
            // Null is rejected up front; clearNextMatchName is the way to reset the field to "".
            if (value == null) {
                throw new NullPointerException();
            }

            nextMatchName_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *当前轮次名称
         * </pre>
         *
         * <code>string nextMatchName = 7;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearNextMatchName() {

            // Resets to the empty instance's value, which is "".
            nextMatchName_ = getDefaultInstance().getNextMatchName();
            onChanged();
            return this;
        }

        /**
         * <pre>
         *当前轮次名称
         * </pre>
         *
         * <code>string nextMatchName = 7;</code>
         *
         * @param value The bytes for nextMatchName to set.
         * @return This builder for chaining.
         */
        public Builder setNextMatchNameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // This rejects bytes that are not valid UTF-8, so the builder never holds a string
            // field that would fail to parse once written.
            checkByteStringIsUtf8(value);

            nextMatchName_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *当前轮次开始时间
         * </pre>
         *
         * <code>string nextMatchTime = 8;</code>
         *
         * @return The nextMatchTime.
         */
        public String getNextMatchTime() {
            // This is the same lazy decode as getNextMatchName, for field 8.
            Object ref = nextMatchTime_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                nextMatchTime_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         *当前轮次开始时间
         * </pre>
         *
         * <code>string nextMatchTime = 8;</code>
         *
         * @return The bytes for nextMatchTime.
         */
        public ByteString
        getNextMatchTimeBytes() {
            Object ref = nextMatchTime_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                nextMatchTime_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         *当前轮次开始时间
         * </pre>
         *
         * <code>string nextMatchTime = 8;</code>
         *
         * @param value The nextMatchTime to set.
         * @return This builder for chaining.
         */
        public Builder setNextMatchTime(
                String value) {
            // As with field 7, null is rejected; use clearNextMatchTime to reset the field.
            if (value == null) {
                throw new NullPointerException();
            }

            nextMatchTime_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *当前轮次开始时间
         * </pre>
         *
         * <code>string nextMatchTime = 8;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearNextMatchTime() {

            nextMatchTime_ = getDefaultInstance().getNextMatchTime();
            onChanged();
            return this;
        }

        /**
         * <pre>
         *当前轮次开始时间
         * </pre>
         *
         * <code>string nextMatchTime = 8;</code>
         *
         * @param value The bytes for nextMatchTime to set.
         * @return This builder for chaining.
         */
        public Builder setNextMatchTimeBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // The same UTF-8 check as setNextMatchNameBytes applies, for field 8.
            checkByteStringIsUtf8(value);

            nextMatchTime_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *总场次
         * </pre>
         *
         * <code>uint32 sumBo = 9;</code>
         *
         * @return The sumBo.
         */
        public int getSumBo() {
            return sumBo_;
        }

        /**
         * <pre>
         *总场次
         * </pre>
         *
         * <code>uint32 sumBo = 9;</code>
         *
         * @param value The sumBo to set.
         * @return This builder for chaining.
         */
        public Builder setSumBo(int value) {

            // The value is stored as given; this builder does not check it against currentBo_ or
            // any other field.
            sumBo_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *总场次
         * </pre>
         *
         * <code>uint32 sumBo = 9;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearSumBo() {

            sumBo_ = 0;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *当前场次
         * </pre>
         *
         * <code>uint32 currentBo = 10;</code>
         *
         * @return The currentBo.
         */
        public int getCurrentBo() {
            return currentBo_;
        }

        /**
         * <pre>
         *当前场次
         * </pre>
         *
         * <code>uint32 currentBo = 10;</code>
         *
         * @param value The currentBo to set.
         * @return This builder for chaining.
         */
        public Builder setCurrentBo(int value) {

            // The value is stored as given, with no range check.
            currentBo_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *当前场次
         * </pre>
         *
         * <code>uint32 currentBo = 10;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearCurrentBo() {

            currentBo_ = 0;
            onChanged();
            return this;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // These overrides only delegate to the base class and narrow the return type to
            // Builder so that calls can be chained.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }
    }

}
