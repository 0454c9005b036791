package com.teltaria.zqproto.comm;

import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;

public final class Comm {
    private Comm() {
    }

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    private static com.google.protobuf.Descriptors.FileDescriptor
            descriptor;

    static {
        String[] descriptorData = {"\n\u0011comm/common.proto\u0012\u0004comm\"L\n\tCommReply\u0012\u001d\n\u0004code\u0018\u0001 \u0001(\u000e2\u000f.comm.ErrorType\u0012\u000f\n\u0007traceId\u0018\u0002 \u0001(\t\u0012\u000f\n\u0007message\u0018\u0003 \u0001(\t\"\u000b\n\tHeartbeat\"9\n\u0007HfError\u0012\u001d\n\u0004code\u0018\u0001 \u0001(\u000e2\u000f.comm.ErrorType\u0012\u000f\n\u0007message\u0018\u0002 \u0001(\t*\u00cb\u0005\n\tErrorType\u0012\b\n\u0004Norm\u0010\0\u0012\r\n\tUnknowErr\u0010\u0001\u0012\n\n\u0006NilErr\u0010\u0002\u0012\u0010\n\fPackTooLarge\u0010\u0003\u0012\u000f\n\u000bPackVerFail\u0010\u0004\u0012\r\n\tCmdidFail\u0010\u0005\u0012\u0011\n\rSerializeFail\u0010\u0006\u0012\u0013\n\u000fUnserializeFail\u0010\u0007\u0012\u000f\n\u000bEncryptFail\u0010\b\u0012\u000f\n\u000bDecryptFail\u0010\t\u0012\u0010\n\fCompressFail\u0010\n\u0012\u0012\n\u000eUncompressFail\u0010\u000b\u0012\u0010\n\fEndpointFail\u0010\f\u0012\u0012\n\u000eClientInfoFail\u0010\r\u0012\u0010\n\fTransmitFail\u0010\u000e\u0012\u000f\n\u000bMarshalFail\u0010\u000f\u0012\f\n\bParamErr\u0010\u0010\u0012\f\n\bNewLogin\u0010\u0011\u0012\f\n\bNotLogin\u0010\u0012\u0012\f\n\bHasLogin\u0010\u0013\u0012\r\n\tTokenFail\u0010\u0014\u0012\u000f\n\u000bImLoginFail\u0010\u0015\u0012\u000f\n\u000bUserNoExist\u0010\u0016\u0012\u000f\n\u000bUserIllegal\u0010\u0017\u0012\u000b\n\u0007LinkErr\u0010\u0018\u0012\r\n\tFilterErr\u0010\u0019\u0012\t\n\u0005DBErr\u0010\u001a\u0012\u0011\n\rPlatformBlock\u0010\u001b\u0012\u0013\n\u000fTargetRejection\u0010\u001c\u0012\u000b\n\u0007RateErr\u0010\u001d\u0012\n\n\u0006SvrErr\u0010\u001e\u0012\n\n\u0006SidErr\u0010\u001f\u0012\u000f\n\u000bGrpcConnErr\u0010 \u0012\u000e\n\nRdsConnErr\u0010!\u0012\r\n\tDbConnErr\u0010\"\u0012\u000e\n\nUserGetErr\u0010#\u0012\u000b\n\u0007DataErr\u0010$\u0012\r\n\tRpcOptErr\u0010%\u0012\r\n\tRdsOptErr\u0010&\u0012\u000f\n\u000bJsonDataErr\u0010'\u0012\u0010\n\fProtoDataErr\u0010(\u0012\u0013\n\u000fCurrencyLessErr\u0010)\u0012\r\n\tApiOptErr\u0010*\u0012\u000e\n\tCustomErr\u0010\u00e8\u0007*i\n\tPropTypes\u0012\b\n\u0004gift\u0010\0\u0012\f\n\bcurrency\u0010\u0001\u0012\n\n\u0006debris\u0010\u0002\u0012\r\n\ttask_card\u0010\u0003\u0012\r\n\tsign_card\u0010\u0004\u0012\n\n\u0006ticket\u0010\u0005\u0012\u000e\n\nthird_prop\u0010\u0006B]\n\u0018com.gameabc.zqproto.commB\u0004CommP\u0001Z/hutte.zhanqi.tv/go/grpc-proto/goproto/comm;comm\u00a2\u0002\u0007ZQProtob\u0006proto3"};
        descriptor = com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new com.google.protobuf.Descriptors.FileDescriptor[]{});
    }

    static final com.google.protobuf.Descriptors.Descriptor internal_static_comm_CommReply_descriptor = getDescriptor().getMessageTypes().get(0);
    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_comm_CommReply_fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(internal_static_comm_CommReply_descriptor, new String[]{"Code", "TraceId", "Message",});
    static final com.google.protobuf.Descriptors.Descriptor internal_static_comm_Heartbeat_descriptor = getDescriptor().getMessageTypes().get(1);
    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_comm_Heartbeat_fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(internal_static_comm_Heartbeat_descriptor, new String[]{});
    static final com.google.protobuf.Descriptors.Descriptor internal_static_comm_HfError_descriptor = getDescriptor().getMessageTypes().get(2);
    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_comm_HfError_fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(internal_static_comm_HfError_descriptor, new String[]{"Code", "Message",});

    public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

}
