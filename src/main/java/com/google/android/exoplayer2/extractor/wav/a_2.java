/*
 * Implements many unrelated single-method callback interfaces from several libraries, and each
 * method delegates to a static helper. In methods that switch on it, the int N given at
 * construction picks the helper. Methods without a switch ignore N, so every instance delegates
 * them the same way. The case labels used in the different switches do not overlap, so the N an
 * instance needs depends on which method will be called. A value a switch does not list falls
 * through to that switch's default branch instead of failing.
 */
package com.google.android.exoplayer2.extractor.wav;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.view.SurfaceView;

import com.google.android.datatransport.Transformer;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.chunk.BundledChunkExtractor;
import com.google.android.exoplayer2.source.chunk.ChunkExtractor;
import com.google.android.exoplayer2.source.chunk.MediaParserChunkExtractor;
import com.google.android.exoplayer2.source.hls.HlsExtractorFactory;
import com.google.android.exoplayer2.source.hls.HlsMediaChunkExtractor;
import com.google.android.exoplayer2.source.hls.MediaParserHlsMediaChunkExtractor;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory;
import com.google.android.exoplayer2.util.DebugViewProvider;
import com.google.android.exoplayer2.util.TimestampAdjuster;
import com.google.android.exoplayer2.video.ColorInfo;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.gms.ads.AdInspectorError;
import com.google.android.gms.ads.OnAdInspectorClosedListener;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.nasmedia.admixer.common.command.Command;
import com.nasmedia.admixer.common.command.b_2;
import com.nasmedia.admixer.common.core.AXAdInterstitialVideoAd;
import com.nasmedia.admixer.common.core.d;
import com.fendabex.drariria.adapter.admob.AdMobAdapter;
import com.fendabex.drariria.util.nrest.ResponseBodyConverter;

import java.util.List;
import java.util.Map;

public final class a_2 implements ExtractorsFactory, Id3Decoder.FramePredicate, Bundleable.Creator, ChunkExtractor.Factory, HlsExtractorFactory, CacheKeyFactory, DebugViewProvider, ShapeAppearanceModel.CornerSizeUnaryOperator, TextInputLayout.LengthCounter, LibraryVersionComponent.VersionExtractor, OnFailureListener, Transformer, Continuation, Command.OnCommandCompletedListener, OnAdInspectorClosedListener, ResponseBodyConverter {
    /**
     * The selector is fixed at construction and has no range check, so unknown values reach each
     * switch's default branch.
     */
    public final int N;

    public a_2(int i) {
        this.N = i;
    }

    @Override // com.google.android.datatransport.Transformer
    public final Object apply(Object obj) {
        // 20 passes a Crashlytics report to the sender's static a. Every other value serializes
        // the object as a messaging client event extension via toByteArray, so the argument must
        // be that type or a ClassCastException follows.
        switch (this.N) {
            case 20:
                return DataTransportCrashlyticsReportSender.a((CrashlyticsReport) obj);
            default:
                return ((MessagingClientEventExtension) obj).toByteArray();
        }
    }

    @Override // com.google.android.exoplayer2.source.hls.HlsExtractorFactory
    public final HlsMediaChunkExtractor createExtractor(Uri uri, Format format, List list, TimestampAdjuster timestampAdjuster, Map map, ExtractorInput extractorInput, PlayerId playerId) {
        // Does not read N. It returns MediaParserHlsMediaChunkExtractor.a's result, with all
        // arguments passed unchanged.
        return MediaParserHlsMediaChunkExtractor.a(uri, format, list, timestampAdjuster, map, extractorInput, playerId);
    }

    @Override // com.google.android.exoplayer2.source.chunk.ChunkExtractor.Factory
    public final ChunkExtractor createProgressiveMediaExtractor(int i, Format format, boolean z, List<Format> list, TrackOutput trackOutput, PlayerId playerId) {
        // 4 selects the bundled chunk extractor, and any other N selects the MediaParser one. Both
        // receive the same arguments.
        switch (this.N) {
            case 4:
                return BundledChunkExtractor.a(i, format, z, list, trackOutput, playerId);
            default:
                return MediaParserChunkExtractor.a(i, format, z, list, trackOutput, playerId);
        }
    }

    @Override // com.google.android.material.textfield.TextInputLayout.LengthCounter
    public final int countLength(Editable editable) {
        return TextInputLayout.b(editable);
    }

    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public final Extractor[] createExtractors() {
        // This no-argument variant ignores N and returns WavExtractor.a's array. The Uri-and-map
        // variant at the end of the class calls a separate helper instead.
        return WavExtractor.a();
    }

    @Override // com.google.android.exoplayer2.metadata.id3.Id3Decoder.FramePredicate
    public final boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        // Ignores N and returns Id3Decoder.a's boolean for the five ints unchanged.
        return Id3Decoder.a(i, i2, i3, i4, i5);
    }

    @Override // com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor
    public final String extract(Object obj) {
        int i = this.N;
        Context context = (Context) obj;
        // 15, 16 and 17 call c, b and d, and any other value calls a. Each receives the object
        // cast to Context, so the argument must be a Context.
        switch (i) {
            case 15:
                return FirebaseCommonRegistrar.c(context);
            case 16:
                return FirebaseCommonRegistrar.b(context);
            case 17:
                return FirebaseCommonRegistrar.d(context);
            default:
                return FirebaseCommonRegistrar.a(context);
        }
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public final Bundleable fromBundle(Bundle bundle) {
        // Values 2, 3, 7, 8 and 11 each map to a type: for example, N = 7 rebuilds a Cue and N = 3
        // an ad group. Every other value, such as 4 or 20, hands the bundle to VideoSize.a.
        switch (this.N) {
            case 2:
                return AdPlaybackState.a(bundle);
            case 3:
                return AdPlaybackState.AdGroup.a(bundle);
            case 7:
                return Cue.a(bundle);
            case 8:
                return CueGroup.a(bundle);
            case 11:
                return ColorInfo.a(bundle);
            default:
                return VideoSize.a(bundle);
        }
    }

    @Override // com.google.android.exoplayer2.util.DebugViewProvider
    public final SurfaceView getDebugPreviewSurfaceView(int i, int i2) {
        // Ignores N and passes both ints unchanged to the util package's helper.
        return com.google.android.exoplayer2.util.a_2.a(i, i2);
    }

    @Override // com.google.android.gms.ads.OnAdInspectorClosedListener
    public final void onAdInspectorClosed(AdInspectorError adInspectorError) {
        AdMobAdapter.b(adInspectorError);
    }

    @Override // com.nasmedia.admixer.common.command.Command.OnCommandCompletedListener
    public final void onComplete(Command command) {
        // 24 and 25 call d and c on b_2, and 26 calls the interstitial video ad class's static b.
        // Any other value calls d.b with the completed command.
        switch (this.N) {
            case 24:
                b_2.d(command);
                return;
            case 25:
                b_2.c(command);
                return;
            case 26:
                AXAdInterstitialVideoAd.b(command);
                return;
            default:
                d.b(command);
                return;
        }
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        // Ignores N and hands every failure to FirebaseCrashlytics.a.
        FirebaseCrashlytics.a(exc);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        // 21 calls the broadcast processor's d, and any other value calls its c, each with the
        // completed task. The returned object becomes the continuation's result.
        switch (this.N) {
            case 21:
                return FcmBroadcastProcessor.d(task);
            default:
                return FcmBroadcastProcessor.c(task);
        }
    }

    @Override // com.google.android.exoplayer2.upstream.cache.CacheKeyFactory
    public final String buildCacheKey(DataSpec dataSpec) {
        // Ignores N. The cache key comes from the cache package's a_2.a for the given DataSpec.
        return com.google.android.exoplayer2.upstream.cache.a_2.a(dataSpec);
    }

    @Override // com.google.android.material.shape.ShapeAppearanceModel.CornerSizeUnaryOperator
    public final CornerSize apply(CornerSize cornerSize) {
        // This apply takes a CornerSize, unlike the Transformer apply above that takes Object, so
        // the argument's static type decides which overload runs. N is not read.
        return MaskableFrameLayout.a(cornerSize);
    }

    @Override // com.fendabex.drariria.util.nrest.ResponseBodyConverter
    public final Object convert(Class cls, String str) {
        // Ignores N and passes the class and the string to the helper's static f.
        return com.fendabex.drariria.core.c.a_2.f(cls, str);
    }

    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public final Extractor[] createExtractors(Uri uri, Map map) {
        // Passes this factory itself, together with the Uri and the map, to b_2.a and returns the
        // array it gives back.
        return com.google.android.exoplayer2.extractor.b_2.a(this, uri, map);
    }
}
