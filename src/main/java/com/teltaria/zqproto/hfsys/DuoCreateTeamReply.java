/*
 * Immutable protobuf message holding four optional nested messages and one map, plus a mutable
 * Builder that assembles it. Fields 1 to 4 are a CommReply, a DuoAccount, a TicketInfo and a
 * DuoTeamInfo, and field 5 maps string keys to PropInfo values. Incoming bytes go through PARSER,
 * which runs the private stream constructor to read one tag after another into the fields.
 * Outgoing bytes come from writeTo, and getSerializedSize computes and caches their count. The
 * Builder holds each nested field as a plain reference or, once a nested builder is requested, in
 * a SingleFieldBuilderV3, and buildPartial copies whichever is live into a new message and freezes
 * the map. Descriptors and reflection tables come from HfSys, and DEFAULT_INSTANCE represents the
 * empty message.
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
import com.google.protobuf.MapEntry;
import com.google.protobuf.MapField;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Map;
import java.util.Objects;

/**
 * Protobuf type {@code com.teltaria.zqproto.hfsys.DuoCreateTeamReply}
 */
public final class DuoCreateTeamReply extends
        GeneratedMessageV3 implements
        DuoCreateTeamReplyOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use DuoCreateTeamReply.newBuilder() to construct.
    private DuoCreateTeamReply(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Leaves all four nested fields and propInfo_ null, which the getters report as absent or
     * empty. DEFAULT_INSTANCE, newInstance and the parsing constructor all start from this state.
     */
    private DuoCreateTeamReply() {
    }

    /**
     * Lets the protobuf runtime get a fresh empty instance of this type without parsing or
     * building one.
     */
    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        return new DuoCreateTeamReply();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Fills a new message from the stream until readTag returns 0 at end of input, or until
     * parseUnknownField reports an end-group tag. Fields may arrive in any order and more than
     * once. A repeated nested message is merged into the earlier one, and a repeated map key
     * replaces the earlier value.
     */
    private DuoCreateTeamReply(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // A null registry fails with NullPointerException here, before any byte is consumed.
        Objects.requireNonNull(extensionRegistry);
        // Bit 0x1 records whether propInfo_ was allocated during this parse, so the map field is
        // created once even when many entries arrive.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag packs the field number and wire type as (number << 3) | type, so every
                // case label below belongs to one field.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is field 1 with wire type 2 (length-delimited): 1 << 3 is 8, and
                    // adding 2 gives 10. When res was already read earlier in the same input, the
                    // new occurrence is merged on top of the old one instead of replacing it.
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
                    // Tag 18 is (2 << 3) | 2, the account field, and a second occurrence is merged
                    // into the first in the same way as res.
                    case 18: {
                        DuoAccount.Builder subBuilder = null;
                        if (account_ != null) {
                            subBuilder = account_.toBuilder();
                        }
                        account_ = input.readMessage(DuoAccount.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(account_);
                            account_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Tag 26 is (3 << 3) | 2, the ticketInfo field, which is also merged when it
                    // appears more than once.
                    case 26: {
                        TicketInfo.Builder subBuilder = null;
                        if (ticketInfo_ != null) {
                            subBuilder = ticketInfo_.toBuilder();
                        }
                        ticketInfo_ = input.readMessage(TicketInfo.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(ticketInfo_);
                            ticketInfo_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Tag 34 is (4 << 3) | 2, the teamInfo field, with the same merge on repeat.
                    case 34: {
                        DuoTeamInfo.Builder subBuilder = null;
                        if (teamInfo_ != null) {
                            subBuilder = teamInfo_.toBuilder();
                        }
                        teamInfo_ = input.readMessage(DuoTeamInfo.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(teamInfo_);
                            teamInfo_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Tag 42 is (5 << 3) | 2. Each occurrence carries one map entry encoded as a
                    // small message holding a key and a value.
                    case 42: {
                        if ((mutable_bitField0_ & 0x00000001) == 0) {
                            propInfo_ = MapField.newMapField(
                                    PropInfoDefaultEntryHolder.defaultEntry);
                            mutable_bitField0_ |= 0x00000001;
                        }
                        MapEntry<String, PropInfo>
                                propInfo__ = input.readMessage(
                                PropInfoDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
                        // When the same key arrives twice, the later entry's value overwrites the
                        // earlier one. A missing key or value inside an entry falls back to the
                        // default entry's key or the default PropInfo.
                        propInfo_.getMutableMap().put(
                                propInfo__.getKey(), propInfo__.getValue());
                        break;
                    }
                    // Other tags are kept in unknownFields, so writeTo emits them again. A false
                    // return means an end-group tag was read, which ends the loop.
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
            // The partly filled message travels with the exception, so Builder.mergeFrom can still
            // merge whatever was read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O errors are wrapped, so every parse failure leaves this constructor as
            // InvalidProtocolBufferException carrying the unfinished message.
            throw new InvalidProtocolBufferException(e)
                    .setUnfinishedMessage(this);
        } finally {
            // This runs on success and on failure alike, so even an unfinished message carries the
            // unknown fields read so far.
            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
        }
    }

    /**
     * Static so callers can inspect this type's field layout without an instance. The Builder and
     * getDescriptorForType return the same HfSys descriptor.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return HfSys.internal_static_hfsys_DuoCreateTeamReply_descriptor;
    }

    /**
     * Reflection lookup for map fields. Field 5 is the only map, so any other number throws; for
     * example, 4 names the teamInfo message field and is rejected.
     */
    @Override
    protected MapField internalGetMapField(
            int number) {
        switch (number) {
            case 5:
                return internalGetPropInfo();
            default:
                throw new RuntimeException(
                        "Invalid map field number: " + number);
        }
    }

    /**
     * Binds the shared HfSys accessor table to this class and its Builder, so descriptor-based get
     * and set calls can reach the fields.
     */
    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return HfSys.internal_static_hfsys_DuoCreateTeamReply_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        DuoCreateTeamReply.class, Builder.class);
    }

    public static final int RES_FIELD_NUMBER = 1;
    /**
     * Null means field 1 is absent. getRes then substitutes CommReply's default instance while
     * hasRes still reports false.
     */
    private CommReply res_;

    /**
     * <code>.comm.CommReply res = 1;</code>
     * @return Whether the res field is set.
     */
    @Override
    public boolean hasRes() {
        return res_ != null;
    }

    /**
     * <code>.comm.CommReply res = 1;</code>
     * @return The res.
     */
    @Override
    public CommReply getRes() {
        return res_ == null ? CommReply.getDefaultInstance() : res_;
    }

    /**
     * <code>.comm.CommReply res = 1;</code>
     */
    @Override
    public CommReplyOrBuilder getResOrBuilder() {
        // An immutable message also serves as its own read-only view, so this returns the same
        // object as getRes.
        return getRes();
    }

    public static final int ACCOUNT_FIELD_NUMBER = 2;
    /**
     * Null means field 2 is absent; the getters below substitute DuoAccount's default instance in
     * that case.
     */
    private DuoAccount account_;

    /**
     * <pre>
     *账户信息
     * </pre>
     *
     * <code>.hfsys.DuoAccount account = 2;</code>
     * @return Whether the account field is set.
     */
    @Override
    public boolean hasAccount() {
        return account_ != null;
    }

    /**
     * <pre>
     *账户信息
     * </pre>
     *
     * <code>.hfsys.DuoAccount account = 2;</code>
     * @return The account.
     */
    @Override
    public DuoAccount getAccount() {
        return account_ == null ? DuoAccount.getDefaultInstance() : account_;
    }

    /**
     * <pre>
     *账户信息
     * </pre>
     *
     * <code>.hfsys.DuoAccount account = 2;</code>
     */
    @Override
    public DuoAccountOrBuilder getAccountOrBuilder() {
        return getAccount();
    }

    public static final int TICKETINFO_FIELD_NUMBER = 3;
    /**
     * Null means field 3 is absent; getTicketInfo returns TicketInfo's default instance rather
     * than null.
     */
    private TicketInfo ticketInfo_;

    /**
     * <code>.hfsys.TicketInfo ticketInfo = 3;</code>
     * @return Whether the ticketInfo field is set.
     */
    @Override
    public boolean hasTicketInfo() {
        return ticketInfo_ != null;
    }

    /**
     * <code>.hfsys.TicketInfo ticketInfo = 3;</code>
     * @return The ticketInfo.
     */
    @Override
    public TicketInfo getTicketInfo() {
        return ticketInfo_ == null ? TicketInfo.getDefaultInstance() : ticketInfo_;
    }

    /**
     * <code>.hfsys.TicketInfo ticketInfo = 3;</code>
     */
    @Override
    public TicketInfoOrBuilder getTicketInfoOrBuilder() {
        return getTicketInfo();
    }

    public static final int TEAMINFO_FIELD_NUMBER = 4;
    /**
     * Null means field 4 is absent; getTeamInfo returns DuoTeamInfo's default instance rather than
     * null.
     */
    private DuoTeamInfo teamInfo_;

    /**
     * <pre>
     *球队信息
     * </pre>
     *
     * <code>.hfsys.DuoTeamInfo teamInfo = 4;</code>
     * @return Whether the teamInfo field is set.
     */
    @Override
    public boolean hasTeamInfo() {
        return teamInfo_ != null;
    }

    /**
     * <pre>
     *球队信息
     * </pre>
     *
     * <code>.hfsys.DuoTeamInfo teamInfo = 4;</code>
     * @return The teamInfo.
     */
    @Override
    public DuoTeamInfo getTeamInfo() {
        return teamInfo_ == null ? DuoTeamInfo.getDefaultInstance() : teamInfo_;
    }

    /**
     * <pre>
     *球队信息
     * </pre>
     *
     * <code>.hfsys.DuoTeamInfo teamInfo = 4;</code>
     */
    @Override
    public DuoTeamInfoOrBuilder getTeamInfoOrBuilder() {
        return getTeamInfo();
    }

    public static final int PROPINFO_FIELD_NUMBER = 5;

    /**
     * A nested holder class, so the default entry, which needs HfSys's entry descriptor, is only
     * built on the first access to the map. It fixes string keys and PropInfo message values, and
     * their defaults fill in when an entry omits its key or value.
     */
    private static final class PropInfoDefaultEntryHolder {
        static final MapEntry<String, PropInfo> defaultEntry =
                MapEntry.newDefaultInstance(
                        HfSys.internal_static_hfsys_DuoCreateTeamReply_PropInfoEntry_descriptor,
                        WireFormat.FieldType.STRING,
                        "",
                        WireFormat.FieldType.MESSAGE,
                        PropInfo.getDefaultInstance());
    }

    /**
     * Null when no entry was parsed or assigned. Readers then see a shared empty map field through
     * internalGetPropInfo instead of null.
     */
    private MapField<String, PropInfo> propInfo_;

    /**
     * Every read of the map goes through here, so no caller ever sees null. An absent map and an
     * empty map look the same to count, contains, get and equals.
     */
    private MapField<String, PropInfo> internalGetPropInfo() {
        if (propInfo_ == null) {
            return MapField.emptyMapField(
                    PropInfoDefaultEntryHolder.defaultEntry);
        }
        return propInfo_;
    }

    @Override
    public int getPropInfoCount() {
        // Counts distinct keys, because duplicate keys in the input were collapsed while parsing.
        return internalGetPropInfo().getMap().size();
    }

    /**
     * <pre>
     *道具信息
     * </pre>
     *
     * <code>map&lt;string, .hfsys.PropInfo&gt; propInfo = 5;</code>
     */
    @Override
    public boolean containsPropInfo(
            String key) {
        // A null key throws NullPointerException rather than answering false.
        Objects.requireNonNull(key);
        return internalGetPropInfo().getMap().containsKey(key);
    }

    /**
     * Use {@link #getPropInfoMap()} instead.
     */
    @Override
    @Deprecated
    public Map<String, PropInfo> getPropInfo() {
        return getPropInfoMap();
    }

    /**
     * <pre>
     *道具信息
     * </pre>
     *
     * <code>map&lt;string, .hfsys.PropInfo&gt; propInfo = 5;</code>
     */
    @Override
    public Map<String, PropInfo> getPropInfoMap() {
        return internalGetPropInfo().getMap();
    }

    /**
     * <pre>
     *道具信息
     * </pre>
     *
     * <code>map&lt;string, .hfsys.PropInfo&gt; propInfo = 5;</code>
     */
    @Override
    public PropInfo getPropInfoOrDefault(
            String key,
            PropInfo defaultValue) {
        Objects.requireNonNull(key);
        Map<String, PropInfo> map =
                internalGetPropInfo().getMap();
        // When the key is absent, the caller's defaultValue is returned unchanged, even if it is
        // null. For example, an empty map always yields defaultValue.
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    /**
     * <pre>
     *道具信息
     * </pre>
     *
     * <code>map&lt;string, .hfsys.PropInfo&gt; propInfo = 5;</code>
     */
    @Override
    public PropInfo getPropInfoOrThrow(
            String key) {
        Objects.requireNonNull(key);
        Map<String, PropInfo> map =
                internalGetPropInfo().getMap();
        if (!map.containsKey(key)) {
            // An absent key throws IllegalArgumentException with no message. Use containsPropInfo
            // or getPropInfoOrDefault when absence is expected.
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }

    /**
     * Cached result of isInitialized: -1 means not yet computed, 0 means false and 1 means true.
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

        // The message has no required fields to check, so the first call stores 1 and every later
        // call returns true from the cache.
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes present nested fields in ascending field-number order and skips null ones. Then it
     * writes every map entry under field 5, then the unknown fields kept from parsing. An empty
     * message writes only its unknown fields.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (res_ != null) {
            output.writeMessage(1, getRes());
        }
        if (account_ != null) {
            output.writeMessage(2, getAccount());
        }
        if (ticketInfo_ != null) {
            output.writeMessage(3, getTicketInfo());
        }
        if (teamInfo_ != null) {
            output.writeMessage(4, getTeamInfo());
        }
        // Each map entry becomes its own length-delimited record under field 5, the same shape the
        // parser reads for tag 42.
        GeneratedMessageV3
                .serializeStringMapTo(
                        output,
                        internalGetPropInfo(),
                        PropInfoDefaultEntryHolder.defaultEntry,
                        5);
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // The base class starts memoizedSize at -1. Any other value is a stored result, which
        // stays valid because the message cannot change after construction.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (res_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, getRes());
        }
        if (account_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(2, getAccount());
        }
        if (ticketInfo_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(3, getTicketInfo());
        }
        if (teamInfo_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(4, getTeamInfo());
        }
        // Each entry is rebuilt as a MapEntry message, so its size covers tag, length prefix, key
        // and value, which matches what serializeStringMapTo writes.
        for (Map.Entry<String, PropInfo> entry
                : internalGetPropInfo().getMap().entrySet()) {
            com.google.protobuf.MapEntry<String, PropInfo>
                    propInfo__ = PropInfoDefaultEntryHolder.defaultEntry.newBuilderForType()
                    .setKey(entry.getKey())
                    .setValue(entry.getValue())
                    .build();
            size += CodedOutputStream.computeMessageSize(5, propInfo__);
        }
        // Unknown fields are counted so the total equals exactly the number of bytes writeTo
        // produces.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    /**
     * Compares presence first and content second. A field set to its default instance therefore
     * differs from an absent one; for example, res holding CommReply's default instance is not
     * equal to no res. Objects of any other type fall back to the superclass comparison.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DuoCreateTeamReply)) {
            return super.equals(obj);
        }
        DuoCreateTeamReply other = (DuoCreateTeamReply) obj;

        if (hasRes() != other.hasRes()) {
            return false;
        }
        if (hasRes()) {
            if (!getRes()
                    .equals(other.getRes())) {
                return false;
            }
        }
        if (hasAccount() != other.hasAccount()) {
            return false;
        }
        if (hasAccount()) {
            if (!getAccount()
                    .equals(other.getAccount())) {
                return false;
            }
        }
        if (hasTicketInfo() != other.hasTicketInfo()) {
            return false;
        }
        if (hasTicketInfo()) {
            if (!getTicketInfo()
                    .equals(other.getTicketInfo())) {
                return false;
            }
        }
        if (hasTeamInfo() != other.hasTeamInfo()) {
            return false;
        }
        if (hasTeamInfo()) {
            if (!getTeamInfo()
                    .equals(other.getTeamInfo())) {
                return false;
            }
        }
        // Compares map contents only, so entry order does not matter, and an absent map equals an
        // empty one.
        if (!internalGetPropInfo().equals(
                other.internalGetPropInfo())) {
            return false;
        }
        if (!unknownFields.equals(other.unknownFields)) {
            return false;
        }
        return true;
    }

    /**
     * Result is cached in memoizedHashCode, and 0 means not yet computed. The mix only includes
     * present fields, so equal messages get equal hashes.
     */
    @Override
    public int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // The hash starts at 41 and mixes in the descriptor's hash. For each present field it then
        // multiplies by 37 and adds the field number, then multiplies by 53 and adds the value's
        // hash. With only res set, the chain is 41, then 19*41 plus descriptor hash, then times 37
        // plus 1, then times 53 plus the hash of res.
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasRes()) {
            hash = (37 * hash) + RES_FIELD_NUMBER;
            hash = (53 * hash) + getRes().hashCode();
        }
        if (hasAccount()) {
            hash = (37 * hash) + ACCOUNT_FIELD_NUMBER;
            hash = (53 * hash) + getAccount().hashCode();
        }
        if (hasTicketInfo()) {
            hash = (37 * hash) + TICKETINFO_FIELD_NUMBER;
            hash = (53 * hash) + getTicketInfo().hashCode();
        }
        if (hasTeamInfo()) {
            hash = (37 * hash) + TEAMINFO_FIELD_NUMBER;
            hash = (53 * hash) + getTeamInfo().hashCode();
        }
        // An empty map adds nothing, which keeps hashing consistent with equals treating an empty
        // map and an absent map as equal.
        if (!internalGetPropInfo().getMap().isEmpty()) {
            hash = (37 * hash) + PROPINFO_FIELD_NUMBER;
            hash = (53 * hash) + internalGetPropInfo().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * The ByteBuffer, ByteString and byte array forms hand the whole input to PARSER. Any
     * malformed or truncated data throws InvalidProtocolBufferException.
     */
    public static DuoCreateTeamReply parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static DuoCreateTeamReply parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static DuoCreateTeamReply parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static DuoCreateTeamReply parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static DuoCreateTeamReply parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static DuoCreateTeamReply parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Reads to the end of the stream and reports underlying stream failures as IOException instead
     * of wrapping them.
     */
    public static DuoCreateTeamReply parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static DuoCreateTeamReply parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and consumes only that many bytes, so several messages
     * can follow one another on one stream.
     */
    public static DuoCreateTeamReply parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static DuoCreateTeamReply parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads from an already open coded stream and stops at its end or at an end-group tag.
     */
    public static DuoCreateTeamReply parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static DuoCreateTeamReply parseFrom(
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
     * The default instance's toBuilder returns a fresh empty Builder, so this starts with every
     * field absent.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts empty and merges the prototype in. Its set nested fields, map entries and unknown
     * fields all carry over.
     */
    public static Builder newBuilder(DuoCreateTeamReply prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so it skips the merge. Any other message is
        // merged into a fresh builder.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Creates a builder linked to a parent builder, so changes made here are reported back to the
     * parent through onChanged.
     */
    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code com.teltaria.zqproto.hfsys.DuoCreateTeamReply}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            DuoCreateTeamReplyOrBuilder {
        private int bitField0_;

        public static final Descriptors.Descriptor
        getDescriptor() {
            return HfSys.internal_static_hfsys_DuoCreateTeamReply_descriptor;
        }

        /**
         * Read-only map lookup for reflection. It returns the builder's current map field, or the
         * shared empty one, and never allocates.
         */
        @SuppressWarnings({"rawtypes"})
        @Override
        protected MapField internalGetMapField(
                int number) {
            switch (number) {
                case 5:
                    return internalGetPropInfo();
                default:
                    throw new RuntimeException(
                            "Invalid map field number: " + number);
            }
        }

        /**
         * Writable map lookup for reflection. It goes through internalGetMutablePropInfo, so it
         * allocates or copies the map as needed and marks the builder changed.
         */
        @SuppressWarnings({"rawtypes"})
        @Override
        protected MapField internalGetMutableMapField(
                int number) {
            switch (number) {
                case 5:
                    return internalGetMutablePropInfo();
                default:
                    throw new RuntimeException(
                            "Invalid map field number: " + number);
            }
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return HfSys.internal_static_hfsys_DuoCreateTeamReply_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            DuoCreateTeamReply.class, Builder.class);
        }

        // Construct using com.teltaria.zqproto.hfsys.DuoCreateTeamReply.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (DuoCreateTeamReply.alwaysUseFieldBuilders) {
            }
        }

        /**
         * Resets every field to absent. Nested field builders are dropped rather than cleared, so
         * a builder handed out earlier by a get*Builder call no longer feeds into this one.
         */
        @Override
        public Builder clear() {
            super.clear();
            if (resBuilder_ == null) {
                res_ = null;
            } else {
                res_ = null;
                resBuilder_ = null;
            }
            if (accountBuilder_ == null) {
                account_ = null;
            } else {
                account_ = null;
                accountBuilder_ = null;
            }
            if (ticketInfoBuilder_ == null) {
                ticketInfo_ = null;
            } else {
                ticketInfo_ = null;
                ticketInfoBuilder_ = null;
            }
            if (teamInfoBuilder_ == null) {
                teamInfo_ = null;
            } else {
                teamInfo_ = null;
                teamInfoBuilder_ = null;
            }
            // The map is made writable first, copying it if a built message shares it, so clearing
            // never empties a message that was already built.
            internalGetMutablePropInfo().clear();
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return HfSys.internal_static_hfsys_DuoCreateTeamReply_descriptor;
        }

        @Override
        public DuoCreateTeamReply getDefaultInstanceForType() {
            return DuoCreateTeamReply.getDefaultInstance();
        }

        /**
         * isInitialized on the result is always true for this type, so build never throws for
         * missing fields and returns what buildPartial returns.
         */
        @Override
        public DuoCreateTeamReply build() {
            DuoCreateTeamReply result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public DuoCreateTeamReply buildPartial() {
            // Each nested field comes from its field builder when one exists, otherwise from the
            // plain reference, which may stay null to mean absent.
            DuoCreateTeamReply result = new DuoCreateTeamReply(this);
            if (resBuilder_ == null) {
                result.res_ = res_;
            } else {
                result.res_ = resBuilder_.build();
            }
            if (accountBuilder_ == null) {
                result.account_ = account_;
            } else {
                result.account_ = accountBuilder_.build();
            }
            if (ticketInfoBuilder_ == null) {
                result.ticketInfo_ = ticketInfo_;
            } else {
                result.ticketInfo_ = ticketInfoBuilder_.build();
            }
            if (teamInfoBuilder_ == null) {
                result.teamInfo_ = teamInfo_;
            } else {
                result.teamInfo_ = teamInfoBuilder_.build();
            }
            // The builder's own map field object is handed to the message and frozen. The builder
            // keeps the same reference, so its next write goes through internalGetMutablePropInfo,
            // which copies instead of altering the built message.
            result.propInfo_ = internalGetPropInfo();
            result.propInfo_.makeImmutable();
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
         * Messages of this same type take the typed merge below. Any other message goes through
         * the descriptor-based merge in the superclass.
         */
        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof DuoCreateTeamReply) {
                return mergeFrom((DuoCreateTeamReply) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Set nested fields are merged into what this builder already holds, and unset ones leave
         * it untouched. Map entries with keys already present take other's values, and unknown
         * fields are combined. Merging the default instance returns at once without marking a
         * change.
         */
        public Builder mergeFrom(DuoCreateTeamReply other) {
            if (other == DuoCreateTeamReply.getDefaultInstance()) {
                return this;
            }
            if (other.hasRes()) {
                mergeRes(other.getRes());
            }
            if (other.hasAccount()) {
                mergeAccount(other.getAccount());
            }
            if (other.hasTicketInfo()) {
                mergeTicketInfo(other.getTicketInfo());
            }
            if (other.hasTeamInfo()) {
                mergeTeamInfo(other.getTeamInfo());
            }
            internalGetMutablePropInfo().mergeFrom(
                    other.internalGetPropInfo());
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * On a parse error, the finally block still merges the partly read message before the
         * exception leaves. The builder then keeps every field read before the failure.
         * unwrapIOException rethrows the underlying IOException when the failure came from I/O.
         */
        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            DuoCreateTeamReply parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (DuoCreateTeamReply) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * The value of field 1 lives in only one of these two at a time. Once getResFieldBuilder
         * creates resBuilder_, it takes over and res_ is set to null.
         */
        private CommReply res_;
        private SingleFieldBuilderV3<
                CommReply, CommReply.Builder, CommReplyOrBuilder> resBuilder_;

        /**
         * <code>.comm.CommReply res = 1;</code>
         * @return Whether the res field is set.
         */
        public boolean hasRes() {
            // A live field builder counts as set even if nothing was written into it, so calling
            // getResBuilder alone makes hasRes true.
            return resBuilder_ != null || res_ != null;
        }

        /**
         * <code>.comm.CommReply res = 1;</code>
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
         * <code>.comm.CommReply res = 1;</code>
         */
        public Builder setRes(CommReply value) {
            // Without a field builder, a null value throws NullPointerException here. With one,
            // the value replaces the field builder's message.
            if (resBuilder_ == null) {
                Objects.requireNonNull(value);
                res_ = value;
                onChanged();
            } else {
                resBuilder_.setMessage(value);
            }
            return this;
        }

        /**
         * <code>.comm.CommReply res = 1;</code>
         */
        public Builder setRes(
                CommReply.Builder builderForValue) {
            if (resBuilder_ == null) {
                // The given builder is built right away, so later edits to builderForValue do not
                // reach this field.
                res_ = builderForValue.build();
                onChanged();
            } else {
                resBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * <code>.comm.CommReply res = 1;</code>
         */
        public Builder mergeRes(CommReply value) {
            // If res already holds a value, value's set fields are merged over it. If res is
            // absent, value is stored as is; for example, merging into an empty builder equals
            // setRes(value).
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
         * <code>.comm.CommReply res = 1;</code>
         */
        public Builder clearRes() {
            // Dropping the field builder detaches any builder handed out earlier, so later edits
            // made through it no longer affect this builder.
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
         * <code>.comm.CommReply res = 1;</code>
         */
        public CommReply.Builder getResBuilder() {

            // Marks the builder changed and switches res to field-builder mode. The returned
            // builder edits this field in place, and buildPartial reads from it.
            onChanged();
            return getResFieldBuilder().getBuilder();
        }

        /**
         * <code>.comm.CommReply res = 1;</code>
         */
        public CommReplyOrBuilder getResOrBuilder() {
            if (resBuilder_ != null) {
                return resBuilder_.getMessageOrBuilder();
            } else {
                return res_ == null ?
                        CommReply.getDefaultInstance() : res_;
            }
        }

        /**
         * <code>.comm.CommReply res = 1;</code>
         */
        private SingleFieldBuilderV3<
                CommReply, CommReply.Builder, CommReplyOrBuilder>
        getResFieldBuilder() {
            // Created on first use, starting from the current value or the default instance. res_
            // is cleared right after, so the field builder becomes the only holder of the value.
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
         * Holds field 2 in the same two ways as res: a plain reference until
         * getAccountFieldBuilder creates accountBuilder_, which then takes over while account_ is
         * set to null.
         */
        private DuoAccount account_;
        private SingleFieldBuilderV3<
                DuoAccount, DuoAccount.Builder, DuoAccountOrBuilder> accountBuilder_;

        /**
         * <pre>
         *账户信息
         * </pre>
         *
         * <code>.hfsys.DuoAccount account = 2;</code>
         * @return Whether the account field is set.
         */
        public boolean hasAccount() {
            // A field builder created by getAccountBuilder counts as presence even before anything
            // is set on it.
            return accountBuilder_ != null || account_ != null;
        }

        /**
         * <pre>
         *账户信息
         * </pre>
         *
         * <code>.hfsys.DuoAccount account = 2;</code>
         * @return The account.
         */
        public DuoAccount getAccount() {
            if (accountBuilder_ == null) {
                return account_ == null ? DuoAccount.getDefaultInstance() : account_;
            } else {
                return accountBuilder_.getMessage();
            }
        }

        /**
         * <pre>
         *账户信息
         * </pre>
         *
         * <code>.hfsys.DuoAccount account = 2;</code>
         */
        public Builder setAccount(DuoAccount value) {
            if (accountBuilder_ == null) {
                // Without a field builder, a null account throws NullPointerException rather than
                // clearing the field; use clearAccount to remove it.
                Objects.requireNonNull(value);
                account_ = value;
                onChanged();
            } else {
                accountBuilder_.setMessage(value);
            }
            return this;
        }

        /**
         * <pre>
         *账户信息
         * </pre>
         *
         * <code>.hfsys.DuoAccount account = 2;</code>
         */
        public Builder setAccount(
                DuoAccount.Builder builderForValue) {
            if (accountBuilder_ == null) {
                account_ = builderForValue.build();
                onChanged();
            } else {
                accountBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * <pre>
         *账户信息
         * </pre>
         *
         * <code>.hfsys.DuoAccount account = 2;</code>
         */
        public Builder mergeAccount(DuoAccount value) {
            // Combines value with any account already held, with value's set fields winning, or
            // stores value directly when none is held.
            if (accountBuilder_ == null) {
                if (account_ != null) {
                    account_ =
                            DuoAccount.newBuilder(account_).mergeFrom(value).buildPartial();
                } else {
                    account_ = value;
                }
                onChanged();
            } else {
                accountBuilder_.mergeFrom(value);
            }
            return this;
        }

        /**
         * <pre>
         *账户信息
         * </pre>
         *
         * <code>.hfsys.DuoAccount account = 2;</code>
         */
        public Builder clearAccount() {
            if (accountBuilder_ == null) {
                account_ = null;
                onChanged();
            } else {
                account_ = null;
                accountBuilder_ = null;
            }
            return this;
        }

        /**
         * <pre>
         *账户信息
         * </pre>
         *
         * <code>.hfsys.DuoAccount account = 2;</code>
         */
        public DuoAccount.Builder getAccountBuilder() {

            // Switches account to field-builder mode. Edits to the returned builder show up in
            // later getAccount and buildPartial calls.
            onChanged();
            return getAccountFieldBuilder().getBuilder();
        }

        /**
         * <pre>
         *账户信息
         * </pre>
         *
         * <code>.hfsys.DuoAccount account = 2;</code>
         */
        public DuoAccountOrBuilder getAccountOrBuilder() {
            if (accountBuilder_ != null) {
                return accountBuilder_.getMessageOrBuilder();
            } else {
                return account_ == null ?
                        DuoAccount.getDefaultInstance() : account_;
            }
        }

        /**
         * <pre>
         *账户信息
         * </pre>
         *
         * <code>.hfsys.DuoAccount account = 2;</code>
         */
        private SingleFieldBuilderV3<
                DuoAccount, DuoAccount.Builder, DuoAccountOrBuilder>
        getAccountFieldBuilder() {
            // Seeds the field builder with the current account or the default instance, then nulls
            // account_ so only one copy of the value remains.
            if (accountBuilder_ == null) {
                accountBuilder_ = new SingleFieldBuilderV3<>(
                        getAccount(),
                        getParentForChildren(),
                        isClean());
                account_ = null;
            }
            return accountBuilder_;
        }

        /**
         * Holds field 3 the same way as res and account: a plain reference until
         * ticketInfoBuilder_ is created, after which ticketInfo_ stays null.
         */
        private TicketInfo ticketInfo_;
        private SingleFieldBuilderV3<
                TicketInfo, TicketInfo.Builder, TicketInfoOrBuilder> ticketInfoBuilder_;

        /**
         * <code>.hfsys.TicketInfo ticketInfo = 3;</code>
         * @return Whether the ticketInfo field is set.
         */
        public boolean hasTicketInfo() {
            return ticketInfoBuilder_ != null || ticketInfo_ != null;
        }

        /**
         * <code>.hfsys.TicketInfo ticketInfo = 3;</code>
         * @return The ticketInfo.
         */
        public TicketInfo getTicketInfo() {
            if (ticketInfoBuilder_ == null) {
                return ticketInfo_ == null ? TicketInfo.getDefaultInstance() : ticketInfo_;
            } else {
                return ticketInfoBuilder_.getMessage();
            }
        }

        /**
         * <code>.hfsys.TicketInfo ticketInfo = 3;</code>
         */
        public Builder setTicketInfo(TicketInfo value) {
            if (ticketInfoBuilder_ == null) {
                // A null value throws NullPointerException here when no field builder exists;
                // clearTicketInfo is the way to unset the field.
                Objects.requireNonNull(value);
                ticketInfo_ = value;
                onChanged();
            } else {
                ticketInfoBuilder_.setMessage(value);
            }
            return this;
        }

        /**
         * <code>.hfsys.TicketInfo ticketInfo = 3;</code>
         */
        public Builder setTicketInfo(
                TicketInfo.Builder builderForValue) {
            if (ticketInfoBuilder_ == null) {
                ticketInfo_ = builderForValue.build();
                onChanged();
            } else {
                ticketInfoBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * <code>.hfsys.TicketInfo ticketInfo = 3;</code>
         */
        public Builder mergeTicketInfo(TicketInfo value) {
            // Merges value into an existing ticketInfo with value's set fields taking precedence,
            // or stores value when the field is absent.
            if (ticketInfoBuilder_ == null) {
                if (ticketInfo_ != null) {
                    ticketInfo_ =
                            TicketInfo.newBuilder(ticketInfo_).mergeFrom(value).buildPartial();
                } else {
                    ticketInfo_ = value;
                }
                onChanged();
            } else {
                ticketInfoBuilder_.mergeFrom(value);
            }
            return this;
        }

        /**
         * <code>.hfsys.TicketInfo ticketInfo = 3;</code>
         */
        public Builder clearTicketInfo() {
            if (ticketInfoBuilder_ == null) {
                ticketInfo_ = null;
                onChanged();
            } else {
                ticketInfo_ = null;
                ticketInfoBuilder_ = null;
            }
            return this;
        }

        /**
         * <code>.hfsys.TicketInfo ticketInfo = 3;</code>
         */
        public TicketInfo.Builder getTicketInfoBuilder() {

            // Calling this makes hasTicketInfo true from then on, because the field builder now
            // exists even if nothing is set on it.
            onChanged();
            return getTicketInfoFieldBuilder().getBuilder();
        }

        /**
         * <code>.hfsys.TicketInfo ticketInfo = 3;</code>
         */
        public TicketInfoOrBuilder getTicketInfoOrBuilder() {
            if (ticketInfoBuilder_ != null) {
                return ticketInfoBuilder_.getMessageOrBuilder();
            } else {
                return ticketInfo_ == null ?
                        TicketInfo.getDefaultInstance() : ticketInfo_;
            }
        }

        /**
         * <code>.hfsys.TicketInfo ticketInfo = 3;</code>
         */
        private SingleFieldBuilderV3<
                TicketInfo, TicketInfo.Builder, TicketInfoOrBuilder>
        getTicketInfoFieldBuilder() {
            // Starts the field builder from the current ticketInfo or the default instance and
            // drops the plain reference, so both never hold a value together.
            if (ticketInfoBuilder_ == null) {
                ticketInfoBuilder_ = new SingleFieldBuilderV3<>(
                        getTicketInfo(),
                        getParentForChildren(),
                        isClean());
                ticketInfo_ = null;
            }
            return ticketInfoBuilder_;
        }

        /**
         * Holds field 4 in the same two-mode scheme as the other nested fields, switching to
         * teamInfoBuilder_ on first getTeamInfoBuilder call.
         */
        private DuoTeamInfo teamInfo_;
        private SingleFieldBuilderV3<
                DuoTeamInfo, DuoTeamInfo.Builder, DuoTeamInfoOrBuilder> teamInfoBuilder_;

        /**
         * <pre>
         *球队信息
         * </pre>
         *
         * <code>.hfsys.DuoTeamInfo teamInfo = 4;</code>
         * @return Whether the teamInfo field is set.
         */
        public boolean hasTeamInfo() {
            return teamInfoBuilder_ != null || teamInfo_ != null;
        }

        /**
         * <pre>
         *球队信息
         * </pre>
         *
         * <code>.hfsys.DuoTeamInfo teamInfo = 4;</code>
         * @return The teamInfo.
         */
        public DuoTeamInfo getTeamInfo() {
            if (teamInfoBuilder_ == null) {
                return teamInfo_ == null ? DuoTeamInfo.getDefaultInstance() : teamInfo_;
            } else {
                return teamInfoBuilder_.getMessage();
            }
        }

        /**
         * <pre>
         *球队信息
         * </pre>
         *
         * <code>.hfsys.DuoTeamInfo teamInfo = 4;</code>
         */
        public Builder setTeamInfo(DuoTeamInfo value) {
            if (teamInfoBuilder_ == null) {
                // Without a field builder, a null team info throws NullPointerException rather
                // than clearing the field.
                Objects.requireNonNull(value);
                teamInfo_ = value;
                onChanged();
            } else {
                teamInfoBuilder_.setMessage(value);
            }
            return this;
        }

        /**
         * <pre>
         *球队信息
         * </pre>
         *
         * <code>.hfsys.DuoTeamInfo teamInfo = 4;</code>
         */
        public Builder setTeamInfo(
                DuoTeamInfo.Builder builderForValue) {
            if (teamInfoBuilder_ == null) {
                teamInfo_ = builderForValue.build();
                onChanged();
            } else {
                teamInfoBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * <pre>
         *球队信息
         * </pre>
         *
         * <code>.hfsys.DuoTeamInfo teamInfo = 4;</code>
         */
        public Builder mergeTeamInfo(DuoTeamInfo value) {
            // Merges into an existing teamInfo with value's set fields winning, or stores value
            // directly when teamInfo is absent.
            if (teamInfoBuilder_ == null) {
                if (teamInfo_ != null) {
                    teamInfo_ =
                            DuoTeamInfo.newBuilder(teamInfo_).mergeFrom(value).buildPartial();
                } else {
                    teamInfo_ = value;
                }
                onChanged();
            } else {
                teamInfoBuilder_.mergeFrom(value);
            }
            return this;
        }

        /**
         * <pre>
         *球队信息
         * </pre>
         *
         * <code>.hfsys.DuoTeamInfo teamInfo = 4;</code>
         */
        public Builder clearTeamInfo() {
            if (teamInfoBuilder_ == null) {
                teamInfo_ = null;
                onChanged();
            } else {
                teamInfo_ = null;
                teamInfoBuilder_ = null;
            }
            return this;
        }

        /**
         * <pre>
         *球队信息
         * </pre>
         *
         * <code>.hfsys.DuoTeamInfo teamInfo = 4;</code>
         */
        public DuoTeamInfo.Builder getTeamInfoBuilder() {

            // Marks the builder changed and returns a builder that edits teamInfo in place;
            // hasTeamInfo reports true afterwards.
            onChanged();
            return getTeamInfoFieldBuilder().getBuilder();
        }

        /**
         * <pre>
         *球队信息
         * </pre>
         *
         * <code>.hfsys.DuoTeamInfo teamInfo = 4;</code>
         */
        public DuoTeamInfoOrBuilder getTeamInfoOrBuilder() {
            if (teamInfoBuilder_ != null) {
                return teamInfoBuilder_.getMessageOrBuilder();
            } else {
                return teamInfo_ == null ?
                        DuoTeamInfo.getDefaultInstance() : teamInfo_;
            }
        }

        /**
         * <pre>
         *球队信息
         * </pre>
         *
         * <code>.hfsys.DuoTeamInfo teamInfo = 4;</code>
         */
        private SingleFieldBuilderV3<
                DuoTeamInfo, DuoTeamInfo.Builder, DuoTeamInfoOrBuilder>
        getTeamInfoFieldBuilder() {
            // Seeds the field builder from the current teamInfo or the default instance, then
            // nulls teamInfo_ to keep a single holder.
            if (teamInfoBuilder_ == null) {
                teamInfoBuilder_ = new SingleFieldBuilderV3<>(
                        getTeamInfo(),
                        getParentForChildren(),
                        isClean());
                teamInfo_ = null;
            }
            return teamInfoBuilder_;
        }

        /**
         * May be null when there are no entries yet, or a frozen map field still shared with a
         * message from buildPartial. internalGetMutablePropInfo deals with both cases before any
         * write.
         */
        private MapField<String, PropInfo> propInfo_;

        private MapField<String, PropInfo>
        internalGetPropInfo() {
            if (propInfo_ == null) {
                return MapField.emptyMapField(
                        PropInfoDefaultEntryHolder.defaultEntry);
            }
            return propInfo_;
        }

        private MapField<String, PropInfo>
        internalGetMutablePropInfo() {
            // The change is recorded even when the caller only asks for a writable view; for
            // example, removing an absent key still counts as a change.
            onChanged();
            if (propInfo_ == null) {
                propInfo_ = MapField.newMapField(
                        PropInfoDefaultEntryHolder.defaultEntry);
            }
            // Copy-on-write: a map frozen by buildPartial is copied here, so a message already
            // built keeps its entries when the builder is edited afterwards.
            if (!propInfo_.isMutable()) {
                propInfo_ = propInfo_.copy();
            }
            return propInfo_;
        }

        @Override
        public int getPropInfoCount() {
            return internalGetPropInfo().getMap().size();
        }

        /**
         * <pre>
         *道具信息
         * </pre>
         *
         * <code>map&lt;string, .hfsys.PropInfo&gt; propInfo = 5;</code>
         */
        @Override
        public boolean containsPropInfo(
                String key) {
            Objects.requireNonNull(key);
            // A null key throws NullPointerException; otherwise this reads the current map without
            // making it writable or marking a change.
            return internalGetPropInfo().getMap().containsKey(key);
        }

        /**
         * Use {@link #getPropInfoMap()} instead.
         */
        @Override
        @Deprecated
        public Map<String, PropInfo> getPropInfo() {
            return getPropInfoMap();
        }

        /**
         * <pre>
         *道具信息
         * </pre>
         *
         * <code>map&lt;string, .hfsys.PropInfo&gt; propInfo = 5;</code>
         */
        @Override
        public Map<String, PropInfo> getPropInfoMap() {
            return internalGetPropInfo().getMap();
        }

        /**
         * <pre>
         *道具信息
         * </pre>
         *
         * <code>map&lt;string, .hfsys.PropInfo&gt; propInfo = 5;</code>
         */
        @Override
        public PropInfo getPropInfoOrDefault(
                String key,
                PropInfo defaultValue) {
            Objects.requireNonNull(key);
            Map<String, PropInfo> map =
                    internalGetPropInfo().getMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        /**
         * <pre>
         *道具信息
         * </pre>
         *
         * <code>map&lt;string, .hfsys.PropInfo&gt; propInfo = 5;</code>
         */
        @Override
        public PropInfo getPropInfoOrThrow(
                String key) {
            Objects.requireNonNull(key);
            Map<String, PropInfo> map =
                    internalGetPropInfo().getMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        /**
         * Empties the map in place after making it writable. A message built earlier keeps its own
         * entries.
         */
        public Builder clearPropInfo() {
            internalGetMutablePropInfo().getMutableMap()
                    .clear();
            return this;
        }

        /**
         * <pre>
         *道具信息
         * </pre>
         *
         * <code>map&lt;string, .hfsys.PropInfo&gt; propInfo = 5;</code>
         */
        public Builder removePropInfo(
                String key) {
            // A null key throws NullPointerException. Removing a key that is not present leaves
            // the map unchanged.
            Objects.requireNonNull(key);
            internalGetMutablePropInfo().getMutableMap()
                    .remove(key);
            return this;
        }

        /**
         * Use alternate mutation accessors instead.
         */
        @Deprecated
        public Map<String, PropInfo>
        getMutablePropInfo() {
            // Returns the builder's live map, so writes through it change this builder directly
            // and also mark it changed.
            return internalGetMutablePropInfo().getMutableMap();
        }

        /**
         * <pre>
         *道具信息
         * </pre>
         *
         * <code>map&lt;string, .hfsys.PropInfo&gt; propInfo = 5;</code>
         */
        public Builder putPropInfo(
                String key,
                PropInfo value) {
            // Both key and value must be non-null. An existing key is replaced, so putting "a"
            // twice leaves one entry holding the second value.
            Objects.requireNonNull(key);
            Objects.requireNonNull(value);
            internalGetMutablePropInfo().getMutableMap()
                    .put(key, value);
            return this;
        }

        public Builder putAllPropInfo(
                Map<String, PropInfo> values) {
            // Copies all given entries in. Keys already present take the values from the argument.
            internalGetMutablePropInfo().getMutableMap()
                    .putAll(values);
            return this;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Replaces whatever unknown fields the builder held with the given set.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Combines the given unknown fields with those already held instead of replacing them.
            return super.mergeUnknownFields(unknownFields);
        }

    }

    /**
     * Shared empty message, with every nested field null and no map. getDefaultInstance,
     * newBuilder and the identity check in mergeFrom all use it.
     */
    private static final DuoCreateTeamReply DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new DuoCreateTeamReply();
    }

    public static DuoCreateTeamReply getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Each parse creates a new message through the stream constructor. AbstractParser supplies the
     * byte array, ByteString, ByteBuffer and stream overloads on top of parsePartialFrom.
     */
    private static final Parser<DuoCreateTeamReply>
            PARSER = new AbstractParser<DuoCreateTeamReply>() {
        @Override
        public DuoCreateTeamReply parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new DuoCreateTeamReply(input, extensionRegistry);
        }
    };

    public static Parser<DuoCreateTeamReply> parser() {
        return PARSER;
    }

    /**
     * Lets code that holds only an instance, such as a parent message parsing a nested field,
     * reach the same parser.
     */
    @Override
    public Parser<DuoCreateTeamReply> getParserForType() {
        return PARSER;
    }

    /**
     * Every instance reports the same shared empty message as its default, regardless of its own
     * contents.
     */
    @Override
    public DuoCreateTeamReply getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
