package models

// The same API model as PostV2StreamsRequest (serial name PostV2StreamsRequest, one "stream" field).
typealias PostStreamsRequest = PostV2StreamsRequest
