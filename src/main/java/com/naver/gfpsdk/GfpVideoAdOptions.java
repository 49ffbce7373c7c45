package com.naver.gfpsdk;

import android.widget.FrameLayout;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import com.naver.gfpsdk.provider.AdVideoPlayer;

import java.util.HashSet;
import java.util.Set;

/**
 * Mutable video request options. mimeTypes starts with the progressive types, and HLS types are
 * added or removed on demand.
 */
public class GfpVideoAdOptions {
    public static final int DEFAULT_VIDEO_LOAD_TIMEOUT = 8000;
    /**
     * -1 is only the initial value, because the setter's annotation allows only 0 and up.
     */
    public static final int DEFAULT_BITRATE_KBPS = -1;

    /**
     * The reference is final but the set is mutable. getMimeTypes returns this same live set.
     */
    public final @NonNull Set<String> mimeTypes = new HashSet<>(VideoMimeType.getProgressMimeTypeStrings());
    public int videoLoadTimeout = DEFAULT_VIDEO_LOAD_TIMEOUT;
    public int bitrateKbps = DEFAULT_BITRATE_KBPS;
    public GfpLanguage language = GfpLanguage.SYSTEM;
    public LinearAdType linearAdType = LinearAdType.PRE_ROLL;
    public AdVideoPlayer adVideoPlayer;
    public FrameLayout adUiContainer;

    public void setAdVideoPlayer(@NonNull AdVideoPlayer adVideoPlayer) {
        this.adVideoPlayer = adVideoPlayer;
    }

    public FrameLayout getAdUiContainer() {
        return adUiContainer;
    }

    public AdVideoPlayer getAdVideoPlayer() {
        return adVideoPlayer;
    }

    /**
     * 초당 킬로비트 기준 최대 전송률을 반환합니다.
     *
     * @return 기본값 -1
     */
    public int getBitrateKbps() {
        return bitrateKbps;
    }

    public @NonNull GfpLanguage getLanguage() {
        // The field is public and can be set to null directly, so SYSTEM is the fallback.
        return language != null ? language : GfpLanguage.SYSTEM;
    }

    @NonNull
    public LinearAdType getLinearAdType() {
        return linearAdType;
    }

    @NonNull
    public Set<String> getMimeTypes() {
        return mimeTypes;
    }

    /**
     * 비디오 파일 로딩 timeout 값을 반환합니다.
     *
     * @return video timeout in milliseconds
     */
    public int getVideoLoadTimeout() {
        return videoLoadTimeout;
    }

    /**
     * 초당 킬로비트 기준 최대 전송률을 설정 합니다.
     *
     * @param bitrateKbps : 기본값 -1
     */
    public void setBitrateKbps(@IntRange(from = 0) int bitrateKbps) {
        this.bitrateKbps = bitrateKbps;
    }

    /**
     * 언어를 설정합니다.
     *
     * @param language {@link GfpLanguage}
     */
    public void setLanguage(@NonNull final GfpLanguage language) {
        this.language = language;
    }

    /**
     * 스트리밍 HLS(Http Live Streaming) 미디어 형식 지원 여부를 설정합니다.
     *
     * @param supportedStreamingHLS 지원여부
     */
    public void setSupportedStreamingHLS(boolean supportedStreamingHLS) {
        // Because mimeTypes is a Set, enabling twice adds no duplicates. Disabling removes every
        // HLS type, including ones added by hand.
        Set<String> hlsMimeTypeStrings = VideoMimeType.getHlsMimeTypeStrings();
        if (supportedStreamingHLS) {
            mimeTypes.addAll(hlsMimeTypeStrings);
        } else {
            mimeTypes.removeAll(hlsMimeTypeStrings);
        }
    }

    /**
     * Video 파일 로딩 timeout 값을 설정합니다.
     *
     * <p>기본값은 8000 밀리초 입니다. 최소 0 부터 설정할 수 있습니다.
     *
     * @param timeoutMillis 광고 로딩 timeout milliseconds
     */
    public void setVideoLoadTimeout(@IntRange(from = 0) int timeoutMillis) {
        videoLoadTimeout = timeoutMillis;
    }

    /**
     * 광고 UI 가 표출되는 컨테이너를 설정합니다.
     *
     * @param container 광고 UI 를 설정할 컨테이너
     */
    public void setAdUiContainer(@NonNull FrameLayout container) {
        adUiContainer = container;
    }

    /**
     * 광고가 집행될 {@link LinearAdType}를 설정합니다. 기본값은 {@code LinearAdType.PRE_ROLL}입니다.
     *
     * @param linearAdType 광고 타입
     */
    public void setLinearAdType(@NonNull LinearAdType linearAdType) {
        this.linearAdType = linearAdType;
    }
}
