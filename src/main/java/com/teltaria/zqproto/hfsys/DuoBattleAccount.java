/*
 * Holds an account record as an immutable protobuf message with five fields: a nested UserInfo, a
 * nickname string, a DuoCup enum kept as its raw number, a cup name string and an online flag.
 * Bytes come in through the static parseFrom overloads, which all go through PARSER to the private
 * stream constructor; that constructor fills the fields tag by tag and keeps any fields it does
 * not recognise so they are written back out later. New values are assembled in the nested
 * Builder, whose buildPartial copies its fields into a fresh message. writeTo and
 * getSerializedSize write only fields that differ from their defaults, and the size and hash code
 * are memoised once computed.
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
 * Protobuf type {@code com.teltaria.zqproto.hfsys.DuoBattleAccount}
 */
public final class DuoBattleAccount extends GeneratedMessageV3 implements DuoBattleAccountOrBuilder {
    /**
     * Each field number matches the number passed to the writers in writeTo; the parse loop's tags
     * are built as number << 3 | wire type.
     */
    public static final int USER_FIELD_NUMBER = 1;
    public static final int DUONICKNAME_FIELD_NUMBER = 2;
    public static final int CUP_FIELD_NUMBER = 3;
    public static final int CUPNAME_FIELD_NUMBER = 4;
    public static final int ONLINE_FIELD_NUMBER = 5;
    private static final long serialVersionUID = 0L;
    /**
     * Shared empty message returned by getDefaultInstance; toBuilder checks for it by identity to
     * skip a needless merge.
     */
    private static final DuoBattleAccount DEFAULT_INSTANCE = new DuoBattleAccount();
    /**
     * Every static parseFrom routes here; parsePartialFrom runs the stream constructor and does
     * not itself call isInitialized.
     */
    private static final Parser<DuoBattleAccount> PARSER = new AbstractParser<DuoBattleAccount>() {
        @Override
        public DuoBattleAccount parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new DuoBattleAccount(input, extensionRegistry);
        }
    };
    /**
     * Cache for isInitialized: -1 means not yet checked, 1 true, 0 false; this class only ever
     * stores 1.
     */
    private byte memoizedIsInitialized = -1;
    private UserInfo user_;
    /**
     * Holds either a String or a ByteString of the same text; the getters swap one form for the
     * other, and volatile makes that swap visible to other threads reading the message.
     */
    private volatile Object duoNickname_;
    private int cup_;
    private volatile Object cupName_;
    private boolean online_;

    // Use DuoBattleAccount.newBuilder() to construct.
    private DuoBattleAccount(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private DuoBattleAccount() {
        duoNickname_ = "";
        cup_ = 0;
        cupName_ = "";
    }

    @Override
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new DuoBattleAccount();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    private DuoBattleAccount(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Running the no-arg constructor first leaves absent fields at their defaults, for example
        // "" for both strings.
        this();
        Objects.requireNonNull(extensionRegistry);
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
            while (!done) {
                // readTag returns 0 at the end of input, which the case below turns into loop
                // exit.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is field 1 with wire type 2 (1 << 3 | 2). When the field occurs more
                    // than once in the input, the later copy is merged into the earlier one rather
                    // than replacing it, so sub-fields set only in the first copy survive.
                    case 10:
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
                    // Tag 18 is field 2, length-delimited; readStringRequireUtf8 rejects invalid
                    // UTF-8 with InvalidProtocolBufferException, so the stored value is always a
                    // String.
                    case 18:
                        duoNickname_ = input.readStringRequireUtf8();
                        break;
                    // Tag 24 is field 3 as a varint; the raw number is stored even when no DuoCup
                    // constant has it, and getCup later maps such numbers to UNRECOGNIZED.
                    case 24:
                        cup_ = input.readEnum();
                        break;
                    // Tag 34 is field 4, length-delimited, checked for UTF-8 like the nickname.
                    case 34:
                        cupName_ = input.readStringRequireUtf8();
                        break;
                    // Tag 40 is field 5 as a varint boolean.
                    case 40:
                        online_ = input.readBool();
                        break;
                    // Any other tag is stored in unknownFields; a false return from
                    // parseUnknownField, as for an end-group tag, stops the loop.
                    default:
                        if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching the partly filled message lets Builder.mergeFrom recover the fields read
            // before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O errors are wrapped so callers see one exception type carrying the same
            // partial message.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so unknown fields read so far are kept even in a
            // partial message.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return HfSys.internal_static_hfsys_DuoBattleAccount_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return HfSys.internal_static_hfsys_DuoBattleAccount_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        DuoBattleAccount.class, DuoBattleAccount.Builder.class);
    }

    @Override
    public boolean hasUser() {
        return user_ != null;
    }

    @Override
    public UserInfo getUser() {
        // Never returns null: an absent user yields UserInfo's default instance, so only hasUser
        // tells absent apart from set-but-empty.
        return user_ == null ? UserInfo.getDefaultInstance() : user_;
    }

    @Override
    public UserInfoOrBuilder getUserOrBuilder() {
        return getUser();
    }

    @Override
    public String getDuoNickname() {
        // A ByteString form is decoded once and the String cached over it; alternating calls with
        // getDuoNicknameBytes convert again each time.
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

    @Override
    public ByteString getDuoNicknameBytes() {
        // Encodes and caches the bytes; writeTo and getSerializedSize call this, so after
        // serialising the field holds a ByteString.
        Object ref = duoNickname_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            duoNickname_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    @Override
    public int getCupValue() {
        return cup_;
    }

    @Override
    public DuoCup getCup() {
        // valueOf returns null for numbers with no DuoCup constant, for example a value sent by a
        // peer with a larger enum; getCupValue still exposes that raw number.
        DuoCup result = DuoCup.valueOf(cup_);
        return result == null ? DuoCup.UNRECOGNIZED : result;
    }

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

    @Override
    public ByteString getCupNameBytes() {
        Object ref = cupName_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            cupName_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    @Override
    public boolean getOnline() {
        return online_;
    }

    @Override
    public final boolean isInitialized() {
        // The message has no required fields, so the check always ends true and only the memo
        // value changes.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in field-number order and each is skipped at its default: null user,
        // empty strings, cup equal to DuoCup.None's number, online false; unknown fields go last
        // so a parsed message re-serialises with them intact.
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        // Emptiness is tested on the encoded bytes, and writeString accepts whichever form the
        // field currently holds.
        if (!getDuoNicknameBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, duoNickname_);
        }
        if (cup_ != DuoCup.None.getNumber()) {
            output.writeEnum(3, cup_);
        }
        if (!getCupNameBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 4, cupName_);
        }
        if (online_) {
            output.writeBool(5, online_);
        }
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed. The skip conditions must match writeTo exactly so the size
        // equals the bytes written; a message with only online set is 2 bytes, one for tag 40 and
        // one for the value.
        int size = memoizedSize;
        if (size != -1) return size;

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
        if (!getCupNameBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(4, cupName_);
        }
        if (online_) {
            size += CodedOutputStream
                    .computeBoolSize(5, online_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // Unlike types fall back to super.equals; for this type fields are compared one by one,
        // cup by raw number so two unrecognised values match only if their numbers are equal.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DuoBattleAccount)) {
            return super.equals(obj);
        }
        DuoBattleAccount other = (DuoBattleAccount) obj;

        // Presence is compared first, so a message holding an empty UserInfo is unequal to one
        // with no user even though getUser returns equal values for both.
        if (hasUser() != other.hasUser()) return false;
        if (hasUser()) {
            if (!getUser()
                    .equals(other.getUser())) return false;
        }
        if (!getDuoNickname()
                .equals(other.getDuoNickname())) return false;
        if (cup_ != other.cup_) return false;
        if (!getCupName()
                .equals(other.getCupName())) return false;
        if (getOnline()
                != other.getOnline()) return false;
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0 means not yet computed; a hash that happens to be 0 is just recomputed each call with
        // the same result.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Mixes the descriptor and each field, prefixed by its field number, with fixed primes;
        // the user enters only when present, which keeps hashCode consistent with equals.
        int hash = 41;
        hash = 19 * hash + getDescriptor().hashCode();
        if (hasUser()) {
            hash = 37 * hash + 1;
            hash = 53 * hash + getUser().hashCode();
        }
        hash = 37 * hash + 2;
        hash = 53 * hash + getDuoNickname().hashCode();
        hash = 37 * hash + 3;
        hash = 53 * hash + cup_;
        hash = 37 * hash + 4;
        hash = 53 * hash + getCupName().hashCode();
        hash = 37 * hash + 5;
        hash = 53 * hash + Internal.hashBoolean(
                getOnline());
        hash = 29 * hash + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * The in-memory overloads report bad data as InvalidProtocolBufferException; the stream
     * overloads below declare IOException so read errors from the stream surface directly.
     */
    public static DuoBattleAccount parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static DuoBattleAccount parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static DuoBattleAccount parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static DuoBattleAccount parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static DuoBattleAccount parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static DuoBattleAccount parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static DuoBattleAccount parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static DuoBattleAccount parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can
     * follow one another on one stream.
     */
    public static DuoBattleAccount parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static DuoBattleAccount parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static DuoBattleAccount parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static DuoBattleAccount parseFrom(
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
     * toBuilder on the default instance yields a fresh empty Builder.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies only the fields of prototype that differ from their defaults, following the merge
     * rules of Builder.mergeFrom.
     */
    public static Builder newBuilder(DuoBattleAccount prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so the merge is skipped for it.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
    }

    public static DuoBattleAccount getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DuoBattleAccount> parser() {
        return PARSER;
    }

    @Override
    public Parser<DuoBattleAccount> getParserForType() {
        return PARSER;
    }

    @Override
    public DuoBattleAccount getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Protobuf type {@code com.teltaria.zqproto.hfsys.DuoBattleAccount}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            DuoBattleAccountOrBuilder {
        /**
         * At most one of user_ and userBuilder_ holds the user: once getUserFieldBuilder creates
         * userBuilder_, user_ is cleared, so every user accessor first branches on userBuilder_ ==
         * null.
         */
        private UserInfo user_;
        private SingleFieldBuilderV3<
                UserInfo, UserInfo.Builder, UserInfoOrBuilder> userBuilder_;
        /**
         * Same String-or-ByteString scheme as the message's field; the setters store whichever
         * form they are given.
         */
        private Object duoNickname_ = "";
        private int cup_ = 0;
        private Object cupName_ = "";
        private boolean online_;

        // Construct using DuoBattleAccount.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return HfSys.internal_static_hfsys_DuoBattleAccount_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return HfSys.internal_static_hfsys_DuoBattleAccount_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            DuoBattleAccount.class, DuoBattleAccount.Builder.class);
        }

        private void maybeForceBuilderInitialization() {
            if (DuoBattleAccount.alwaysUseFieldBuilders) {
            }
        }

        @Override
        public Builder clear() {
            super.clear();
            if (userBuilder_ == null) {
                user_ = null;
            } else {
                user_ = null;
                userBuilder_ = null;
            }
            duoNickname_ = "";

            cup_ = 0;

            cupName_ = "";

            online_ = false;

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return HfSys.internal_static_hfsys_DuoBattleAccount_descriptor;
        }

        @Override
        public DuoBattleAccount getDefaultInstanceForType() {
            return DuoBattleAccount.getDefaultInstance();
        }

        @Override
        public DuoBattleAccount build() {
            // isInitialized is always true here, so this never throws and behaves like
            // buildPartial.
            DuoBattleAccount result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public DuoBattleAccount buildPartial() {
            // Passing this lets the base constructor take the unknown fields; the user comes from
            // the nested builder when one exists, and the string fields are shared in whatever
            // form they hold.
            DuoBattleAccount result = new DuoBattleAccount(this);
            if (userBuilder_ == null) {
                result.user_ = user_;
            } else {
                result.user_ = userBuilder_.build();
            }
            result.duoNickname_ = duoNickname_;
            result.cup_ = cup_;
            result.cupName_ = cupName_;
            result.online_ = online_;
            // onBuilt tells the base builder that a message has been produced from its current
            // state.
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
            // Messages of this type take the typed merge; any other message goes through the
            // reflective merge of the base class.
            if (other instanceof DuoBattleAccount) {
                return mergeFrom((DuoBattleAccount) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(DuoBattleAccount other) {
            // Merging the default instance changes nothing. Scalars and strings overwrite only
            // when the other value is not default, so merging {cup=2} into {cup=5, online=true}
            // gives cup=2, online=true; merging cannot reset a field to its default.
            if (other == DuoBattleAccount.getDefaultInstance()) return this;
            if (other.hasUser()) {
                // The user is merged field by field rather than replaced, via mergeUser.
                mergeUser(other.getUser());
            }
            if (!other.getDuoNickname().isEmpty()) {
                duoNickname_ = other.duoNickname_;
                onChanged();
            }
            // Tested against 0, while writeTo tests against DuoCup.None's number.
            if (other.cup_ != 0) {
                setCupValue(other.getCupValue());
            }
            if (!other.getCupName().isEmpty()) {
                cupName_ = other.cupName_;
                onChanged();
            }
            if (other.getOnline() != false) {
                setOnline(other.getOnline());
            }
            this.mergeUnknownFields(other.unknownFields);
            // Called even when nothing above changed, because unknown fields may have been merged.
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
            // If parsing fails, the partly read message is still merged in the finally block
            // before the exception propagates, so the builder keeps every field read up to the
            // error.
            DuoBattleAccount parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (DuoBattleAccount) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        @Override
        public boolean hasUser() {
            // Once a nested builder exists the user counts as present, even if nothing was set in
            // it.
            return userBuilder_ != null || user_ != null;
        }

        @Override
        public UserInfo getUser() {
            if (userBuilder_ == null) {
                return user_ == null ? UserInfo.getDefaultInstance() : user_;
            } else {
                return userBuilder_.getMessage();
            }
        }

        /**
         * The null check covers the direct path; with a nested builder the value goes to
         * setMessage, which replaces its content and keeps the builder attached.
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

        public Builder setUser(
                UserInfo.Builder builderForValue) {
            if (userBuilder_ == null) {
                // Builds a snapshot, so later edits to builderForValue do not affect this builder.
                user_ = builderForValue.build();
                onChanged();
            } else {
                userBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * With no current user the value is taken as it is; otherwise the two are merged field by
         * field into a new UserInfo.
         */
        public Builder mergeUser(UserInfo value) {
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
         * Discarding the nested builder detaches any earlier getUserBuilder result, as in clear.
         */
        public Builder clearUser() {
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
         * Switches to nested-builder mode; the returned builder is live, so edits to it show up in
         * this builder's getUser and buildPartial.
         */
        public UserInfo.Builder getUserBuilder() {

            onChanged();
            return getUserFieldBuilder().getBuilder();
        }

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
         * Seeds the nested builder with the current user or the default, registers this builder as
         * its parent, and clears user_ so only one holder stays in use.
         */
        private SingleFieldBuilderV3<
                UserInfo, UserInfo.Builder, UserInfoOrBuilder>
        getUserFieldBuilder() {
            if (userBuilder_ == null) {
                userBuilder_ = new SingleFieldBuilderV3<>(
                        getUser(),
                        getParentForChildren(),
                        isClean());
                user_ = null;
            }
            return userBuilder_;
        }

        @Override
        public String getDuoNickname() {
            // Mirrors the message's getter: bytes are decoded once and the String cached over
            // them.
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

        @Override
        public ByteString getDuoNicknameBytes() {
            Object ref = duoNickname_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                duoNickname_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public Builder setDuoNickname(
                String value) {
            // No UTF-8 check is needed because any String can be encoded.
            Objects.requireNonNull(value);

            duoNickname_ = value;
            onChanged();
            return this;
        }

        public Builder clearDuoNickname() {

            // Takes the default instance's value, which is the empty string.
            duoNickname_ = getDefaultInstance().getDuoNickname();
            onChanged();
            return this;
        }

        public Builder setDuoNicknameBytes(
                ByteString value) {
            Objects.requireNonNull(value);
            // Validating here guarantees that the decode in getDuoNickname is exact and that
            // writeTo emits valid UTF-8.
            checkByteStringIsUtf8(value);

            duoNickname_ = value;
            onChanged();
            return this;
        }

        @Override
        public int getCupValue() {
            return cup_;
        }

        /**
         * Accepts any int, including numbers with no DuoCup constant; getCup then reports
         * UNRECOGNIZED while the raw number is kept and serialised.
         */
        public Builder setCupValue(int value) {

            cup_ = value;
            onChanged();
            return this;
        }

        @Override
        public DuoCup getCup() {
            // Same mapping as the message's getCup: numbers without a constant become
            // UNRECOGNIZED.
            DuoCup result = DuoCup.valueOf(cup_);
            return result == null ? DuoCup.UNRECOGNIZED : result;
        }

        public Builder setCup(DuoCup value) {
            Objects.requireNonNull(value);

            // Stores the enum's number, so getCupValue and the serialised field use that int.
            cup_ = value.getNumber();
            onChanged();
            return this;
        }

        public Builder clearCup() {

            // 0 is the number mergeFrom treats as unset, so a cleared cup is not copied by later
            // merges.
            cup_ = 0;
            onChanged();
            return this;
        }

        @Override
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

        @Override
        public ByteString getCupNameBytes() {
            Object ref = cupName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                cupName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public Builder setCupName(
                String value) {
            // As with the nickname, a String needs no UTF-8 validation.
            Objects.requireNonNull(value);

            cupName_ = value;
            onChanged();
            return this;
        }

        public Builder clearCupName() {

            // Takes the default instance's value, the empty string, so writeTo will skip the
            // field.
            cupName_ = getDefaultInstance().getCupName();
            onChanged();
            return this;
        }

        public Builder setCupNameBytes(
                ByteString value) {
            Objects.requireNonNull(value);
            // Rejects bytes that are not valid UTF-8 before they are stored.
            checkByteStringIsUtf8(value);

            cupName_ = value;
            onChanged();
            return this;
        }

        @Override
        public boolean getOnline() {
            return online_;
        }

        public Builder setOnline(boolean value) {

            // Only true is serialised; false is the default and is skipped by writeTo.
            online_ = value;
            onChanged();
            return this;
        }

        public Builder clearOnline() {

            online_ = false;
            onChanged();
            return this;
        }

        /**
         * Delegates to the base builder; the override is final so subclasses cannot change how
         * unknown fields are stored.
         */
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Merges the given unknown fields into those already held, as mergeFrom does with
            // another message's unknown fields.
            return super.mergeUnknownFields(unknownFields);
        }
    }

}
