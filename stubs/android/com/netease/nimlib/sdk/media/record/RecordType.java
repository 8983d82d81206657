// Stand-in for the NIM IM SDK's RecordType (not served): the audio format of recorded voice messages.
package com.netease.nimlib.sdk.media.record;

public enum RecordType {
    AAC
}
