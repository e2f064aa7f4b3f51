/*
 * Keeps Glide's fluent request chain typed as GlideRequest. Every option, listener, error,
 * thumbnail, load and clone override here forwards to the same RequestBuilder method and casts the
 * returned builder back, so load(uri).centerCrop().placeholder(id) stays a GlideRequest from start
 * to end. No fields are declared, so all request state lives in the inherited builder. Instances
 * come from the two package-private constructors or from clone, and getDownloadOnlyRequest uses
 * the copying constructor to turn the current request into one that yields a File.
 */
package com.evtevik.feichangyunke.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;
import java.util.List;

public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * Copies another builder's state under a new result type; getDownloadOnlyRequest relies on it
     * to switch the result type to File.
     */
    GlideRequest(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    /**
     * Root constructor for a fresh request bound to a Glide instance, its RequestManager and a
     * Context; it is package-private, so only classes in this package can start a chain with it.
     */
    GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Builds a File-typed copy of this request and applies the inherited DOWNLOAD_ONLY_OPTIONS to
     * it; apply already returns GlideRequest through the override further down, so no cast is
     * needed here.
     */
    @NonNull
    @Override
    @CheckResult
    protected GlideRequest<File> getDownloadOnlyRequest() {
        return new GlideRequest<>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
    }

    /**
     * Asks for a fraction of the target size, e.g. 0.5 on a 400x200 view requests about 200x100.
     * As in every override below, the cast is a runtime check against GlideRequest, so it holds
     * only because the superclass returns this same builder or a clone of it; any other subclass
     * would throw ClassCastException on this line.
     */
    @SuppressWarnings("ConstantConditions")
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> sizeMultiplier(float param) {
        return (GlideRequest<TranscodeType>) super.sizeMultiplier(param
        );
    }

    /**
     * Passes the flag unchanged to the superclass, which picks the executor pool used to fetch
     * source data; nothing is stored here.
     */
    @SuppressWarnings("ConstantConditions")
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(
            boolean param) {
        return (GlideRequest<TranscodeType>) super
                .useUnlimitedSourceGeneratorsPool(param
        );
    }

    /**
     * Passes the animation-pool flag to the superclass unchanged.
     */
    @SuppressWarnings("ConstantConditions")
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> useAnimationPool(boolean param) {
        return (GlideRequest<TranscodeType>) super.useAnimationPool(param
        );
    }

    /**
     * With true the request is answered from the caches only and fails rather than fetching from
     * the source.
     */
    @SuppressWarnings("ConstantConditions")
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean param) {
        return (GlideRequest<TranscodeType>) super.onlyRetrieveFromCache(param
        );
    }

    /**
     * Sets which data, if any, the disk cache stores and reads for this request; the strategy must
     * not be null.
     */
    @SuppressWarnings("ConstantConditions")
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> diskCacheStrategy(
            @NonNull DiskCacheStrategy param) {
        return (GlideRequest<TranscodeType>) super.diskCacheStrategy(param
        );
    }

    /**
     * Orders this load against others that are waiting; it does not change what is loaded.
     */
    @SuppressWarnings("ConstantConditions")
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> priority(@NonNull Priority param) {
        return (GlideRequest<TranscodeType>) super.priority(param
        );
    }

    /**
     * Drawable shown while the load runs; null is allowed, as the annotation states.
     */
    @SuppressWarnings("ConstantConditions")
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> placeholder(@Nullable Drawable param) {
        return (GlideRequest<TranscodeType>) super.placeholder(param
        );
    }

    /**
     * Resource-id form of the placeholder.
     */
    @SuppressWarnings("ConstantConditions")
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> placeholder(@DrawableRes int param) {
        return (GlideRequest<TranscodeType>) super.placeholder(param
        );
    }

    /**
     * Shown instead of the placeholder when the model given to load is null, so a missing URL can
     * look different from a slow one.
     */
    @SuppressWarnings("ConstantConditions")
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> fallback(@Nullable Drawable param) {
        return (GlideRequest<TranscodeType>) super.fallback(param
        );
    }

    /**
     * Resource-id form of the fallback.
     */
    @SuppressWarnings("ConstantConditions")
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> fallback(@DrawableRes int param) {
        return (GlideRequest<TranscodeType>) super.fallback(param
        );
    }

    /**
     * Drawable shown when the load fails.
     */
    @SuppressWarnings("ConstantConditions")
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> error(@Nullable Drawable param) {
        return (GlideRequest<TranscodeType>) super.error(param
        );
    }

    /**
     * Resource-id form of the error drawable.
     */
    @SuppressWarnings("ConstantConditions")
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> error(@DrawableRes int param) {
        return (GlideRequest<TranscodeType>) super.error(param
        );
    }

    /**
     * Theme used when resolving the resource ids given to this request.
     */
    @SuppressWarnings("ConstantConditions")
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> theme(@Nullable Resources.Theme param) {
        return (GlideRequest<TranscodeType>) super.theme(param
        );
    }

    /**
     * With true the in-memory cache is neither read nor written for this request; disk caching is
     * set separately.
     */
    @SuppressWarnings("ConstantConditions")
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> skipMemoryCache(boolean param) {
        return (GlideRequest<TranscodeType>) super.skipMemoryCache(param
        );
    }

    /**
     * Fixes the size in pixels instead of measuring the target, e.g. override(300, 200) loads for
     * a 300x200 box even into a larger view.
     */
    @SuppressWarnings("ConstantConditions")
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> override(int width,
                                                int height) {
        return (GlideRequest<TranscodeType>) super.override(width, height
        );
    }

    /**
     * Square shorthand: override(150) asks for the same size as override(150, 150).
     */
    @SuppressWarnings("ConstantConditions")
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> override(int param) {
        return (GlideRequest<TranscodeType>) super.override(param
        );
    }

    /**
     * Mixes a key into the cache key, so changing it stops older cached results for the same model
     * from being reused.
     */
    @SuppressWarnings("ConstantConditions")
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> signature(@NonNull Key param) {
        return (GlideRequest<TranscodeType>) super.signature(param
        );
    }

    /**
     * Sets one typed option; the generic Y ties the value's type to the Option's at compile time.
     */
    @SuppressWarnings("ConstantConditions")
    @NonNull
    @CheckResult
    @Override
    public <Y> GlideRequest<TranscodeType> set(@NonNull Option<Y> option,
                                               @NonNull Y param) {
        return (GlideRequest<TranscodeType>) super.set(option, param
        );
    }

    /**
     * Chooses the resource class to decode into, which decides which decoders are tried.
     */
    @SuppressWarnings("ConstantConditions")
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> decode(
            @NonNull Class<?> param) {
        return (GlideRequest<TranscodeType>) super.decode(param
        );
    }

    /**
     * Format used when a decoded Bitmap is written to the cache.
     */
    @SuppressWarnings("ConstantConditions")
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> encodeFormat(
            @NonNull Bitmap.CompressFormat param) {
        return (GlideRequest<TranscodeType>) super.encodeFormat(param
        );
    }

    /**
     * Compression quality for that write, on the 0 to 100 scale of Bitmap.compress.
     */
    @SuppressWarnings("ConstantConditions")
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> encodeQuality(int param) {
        return (GlideRequest<TranscodeType>) super.encodeQuality(param
        );
    }

    /**
     * Picks the video frame to extract as a time in microseconds, e.g. 2000000 asks for the frame
     * at two seconds.
     */
    @SuppressWarnings("ConstantConditions")
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> frame(long param) {
        return (GlideRequest<TranscodeType>) super.frame(param
        );
    }

    /**
     * Requests a pixel format for decoded Bitmaps, trading memory against colour depth.
     */
    @SuppressWarnings("ConstantConditions")
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> format(@NonNull DecodeFormat param
    ) {
        return (GlideRequest<TranscodeType>) super.format(param
        );
    }

    /**
     * Prevents hardware Bitmaps, whose pixels cannot be read or drawn on a software Canvas.
     */
    @SuppressWarnings("ConstantConditions")
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> disallowHardwareConfig() {
        return (GlideRequest<TranscodeType>) super.disallowHardwareConfig(
        );
    }

    /**
     * Rule for reducing the source to the requested size.
     */
    @SuppressWarnings("ConstantConditions")
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> downsample(
            @NonNull DownsampleStrategy param) {
        return (GlideRequest<TranscodeType>) super.downsample(param
        );
    }

    /**
     * Timeout for the fetch, in milliseconds.
     */
    @SuppressWarnings("ConstantConditions")
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> timeout(int param) {
        return (GlideRequest<TranscodeType>) super.timeout(param
        );
    }

    /**
     * Optional variants apply only to resource types that have a matching transformation and skip
     * the rest, while the plain forms fail for types that cannot be transformed.
     */
    @SuppressWarnings("ConstantConditions")
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> optionalCenterCrop() {
        return (GlideRequest<TranscodeType>) super.optionalCenterCrop(
        );
    }

    /**
     * Scales so the image covers the target and crops the overflow, e.g. 400x200 into 100x100
     * scales to 200x100 and keeps the centre 100x100.
     */
    @SuppressWarnings("ConstantConditions")
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> centerCrop() {
        return (GlideRequest<TranscodeType>) super.centerCrop(
        );
    }

    @SuppressWarnings("ConstantConditions")
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> optionalFitCenter() {
        return (GlideRequest<TranscodeType>) super.optionalFitCenter(
        );
    }

    /**
     * Scales so the whole image fits inside the target, keeping its aspect ratio.
     */
    @SuppressWarnings("ConstantConditions")
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> fitCenter() {
        return (GlideRequest<TranscodeType>) super.fitCenter(
        );
    }

    @SuppressWarnings("ConstantConditions")
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> optionalCenterInside() {
        return (GlideRequest<TranscodeType>) super.optionalCenterInside(
        );
    }

    /**
     * Like fitCenter but never enlarges: an image smaller than the target keeps its own size.
     */
    @SuppressWarnings("ConstantConditions")
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> centerInside() {
        return (GlideRequest<TranscodeType>) super.centerInside(
        );
    }

    @SuppressWarnings("ConstantConditions")
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> optionalCircleCrop() {
        return (GlideRequest<TranscodeType>) super.optionalCircleCrop(
        );
    }

    /**
     * Centre-crops to a square and masks it to a circle.
     */
    @SuppressWarnings("ConstantConditions")
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> circleCrop() {
        return (GlideRequest<TranscodeType>) super.circleCrop(
        );
    }

    /**
     * Replaces any earlier Bitmap transformation with this one.
     */
    @SuppressWarnings("ConstantConditions")
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> transform(
            @NonNull Transformation<Bitmap> param) {
        return (GlideRequest<TranscodeType>) super.transform(param
        );
    }

    /**
     * Several Bitmap transformations run in the order given, each on the previous one's output.
     */
    @SuppressWarnings("ConstantConditions")
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> transform(
            @NonNull Transformation<Bitmap>...
                    args) {
        return (GlideRequest<TranscodeType>) super.transform(args
        );
    }

    /**
     * Deprecated alias that forwards to the superclass's deprecated transforms, hence the extra
     * suppression.
     */
    @SuppressWarnings({"ConstantConditions", "deprecation"})
    @NonNull
    @Deprecated
    @Override
    public GlideRequest<TranscodeType> transforms(
            @NonNull Transformation<Bitmap>...
                    args) {
        return (GlideRequest<TranscodeType>) super.transforms(args
        );
    }

    /**
     * Like transform, but resource types without a matching transformation pass through unchanged
     * instead of failing.
     */
    @SuppressWarnings("ConstantConditions")
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> optionalTransform(
            @NonNull Transformation<Bitmap> param) {
        return (GlideRequest<TranscodeType>) super.optionalTransform(param
        );
    }

    /**
     * Per-class form: the transformation applies only when the decoded resource is of
     * resourceClass.
     */
    @SuppressWarnings("ConstantConditions")
    @NonNull
    @CheckResult
    @Override
    public <Y> GlideRequest<TranscodeType> optionalTransform(
            @NonNull Class<Y> resourceClass,
            @NonNull Transformation<Y> param) {
        return (GlideRequest<TranscodeType>) super.optionalTransform(resourceClass, param
        );
    }

    /**
     * Non-optional per-class form; Y makes resourceClass and the transformation agree at compile
     * time.
     */
    @SuppressWarnings("ConstantConditions")
    @NonNull
    @CheckResult
    @Override
    public <Y> GlideRequest<TranscodeType> transform(
            @NonNull Class<Y> resourceClass,
            @NonNull Transformation<Y> param) {
        return (GlideRequest<TranscodeType>) super.transform(resourceClass, param
        );
    }

    /**
     * Clears the transformations set on this builder.
     */
    @SuppressWarnings("ConstantConditions")
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> dontTransform() {
        return (GlideRequest<TranscodeType>) super.dontTransform(
        );
    }

    /**
     * Turns off the transition when the result is shown.
     */
    @SuppressWarnings("ConstantConditions")
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> dontAnimate() {
        return (GlideRequest<TranscodeType>) super.dontAnimate(
        );
    }

    /**
     * Merges another set of request options into this builder; getDownloadOnlyRequest depends on
     * this override returning GlideRequest.
     */
    @SuppressWarnings("ConstantConditions")
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> apply(@NonNull BaseRequestOptions<?> param
    ) {
        return (GlideRequest<TranscodeType>) super.apply(param
        );
    }

    /**
     * Sets how the result is animated in; the wildcard accepts options written for a supertype of
     * the result.
     */
    @SuppressWarnings("ConstantConditions")
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> transition(
            @NonNull TransitionOptions<?, ? super TranscodeType> param) {
        return (GlideRequest<TranscodeType>) super.transition(param
        );
    }
    /**
     * Replaces every listener added so far with this one, while addListener below appends, so
     * calling listener after addListener drops the earlier one.
     */
    @SuppressWarnings("ConstantConditions")
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> listener(
            @Nullable RequestListener<TranscodeType> param
    ) {
        return (GlideRequest<TranscodeType>) super
                .listener(param
        );
    }

    /**
     * Appends a listener and keeps those already set.
     */
    @SuppressWarnings("ConstantConditions")
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> addListener(
            @Nullable RequestListener<TranscodeType> param
    ) {
        return (GlideRequest<TranscodeType>) super.addListener(param
        );
    }

    /**
     * Runs the given request when this one fails and shows its result in the same target; unlike
     * the drawable forms, it can load from the network.
     */
    @SuppressWarnings("ConstantConditions")
    @NonNull
    @Override
    public GlideRequest<TranscodeType> error(
            @Nullable RequestBuilder<TranscodeType> param) {
        return (GlideRequest<TranscodeType>) super.error(param
        );
    }

    /**
     * Shorthand for an error request that loads the given model.
     */
    @SuppressWarnings("ConstantConditions")
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> error(
            @Nullable
                    Object param) {
        return (GlideRequest<TranscodeType>) super
                .error(param
        );
    }

    /**
     * Loads the given request alongside this one and shows its result until the full one is ready.
     */
    @SuppressWarnings("ConstantConditions")
    @NonNull
    @Override
    public GlideRequest<TranscodeType> thumbnail(
            @Nullable RequestBuilder<TranscodeType> param) {
        return (GlideRequest<TranscodeType>) super
                .thumbnail(param
        );
    }

    @SuppressWarnings("ConstantConditions")
    @SafeVarargs
    @NonNull
    @Override
    public final GlideRequest<TranscodeType> thumbnail(
            @Nullable
                    RequestBuilder<TranscodeType>...
                    args) {
        return (GlideRequest<TranscodeType>) super
                .thumbnail(args
        );
    }

    /**
     * List form, for when the number of thumbnails is known only at run time.
     */
    @SuppressWarnings("ConstantConditions")
    @NonNull
    @Override
    public GlideRequest<TranscodeType> thumbnail(
            @Nullable List<RequestBuilder<TranscodeType>> param) {
        return (GlideRequest<TranscodeType>) super
                .thumbnail(param
        );
    }

    /**
     * Deprecated size-based thumbnail, e.g. 0.25 first loads the same model at a quarter of the
     * target size.
     */
    @SuppressWarnings({"ConstantConditions", "deprecation"})
    @NonNull
    @Deprecated
    @Override
    public GlideRequest<TranscodeType> thumbnail(
            float param) {
        return (GlideRequest<TranscodeType>) super.thumbnail(param
        );
    }

    /**
     * Each load overload sets the model through the matching superclass method, so the argument's
     * type picks how it is fetched; this Object form takes any model type with a registered
     * loader.
     */
    @SuppressWarnings("ConstantConditions")
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> load(
            @Nullable
                    Object param) {
        return (GlideRequest<TranscodeType>) super.load(param
        );
    }

    /**
     * Uses an in-memory Bitmap directly, with nothing fetched.
     */
    @SuppressWarnings("ConstantConditions")
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> load(@Nullable Bitmap param) {
        return (GlideRequest<TranscodeType>) super.load(param
        );
    }

    @SuppressWarnings("ConstantConditions")
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> load(@Nullable Drawable param) {
        return (GlideRequest<TranscodeType>) super.load(param
        );
    }

    /**
     * String model, such as a URL or a file path.
     */
    @SuppressWarnings("ConstantConditions")
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> load(@Nullable String param) {
        return (GlideRequest<TranscodeType>) super.load(param
        );
    }

    @SuppressWarnings("ConstantConditions")
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> load(@Nullable Uri param) {
        return (GlideRequest<TranscodeType>) super.load(param
        );
    }

    @SuppressWarnings("ConstantConditions")
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> load(@Nullable File param) {
        return (GlideRequest<TranscodeType>) super.load(param
        );
    }

    /**
     * Raw or drawable resource id.
     */
    @SuppressWarnings("ConstantConditions")
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> load(
            @RawRes @DrawableRes @Nullable Integer param) {
        return (GlideRequest<TranscodeType>) super.load(param
        );
    }

    /**
     * Deprecated URL form, kept as a pass-through.
     */
    @SuppressWarnings({"ConstantConditions", "deprecation"})
    @NonNull
    @CheckResult
    @Deprecated
    @Override

    public GlideRequest<TranscodeType> load(@Nullable URL param
    ) {
        return (GlideRequest<TranscodeType>) super.load(param
        );
    }

    /**
     * Encoded image bytes held in memory.
     */
    @SuppressWarnings("ConstantConditions")
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> load(@Nullable byte[] param) {
        return (GlideRequest<TranscodeType>) super.load(param
        );
    }

    /**
     * Object.clone keeps the runtime class, so the copy is still a GlideRequest and this cast
     * holds; it lets one configured request be branched into variants.
     */
    @SuppressWarnings("ConstantConditions")
    @CheckResult
    @Override
    @NonNull
    public GlideRequest<TranscodeType> clone() {
        return (GlideRequest<TranscodeType>) super.clone(
        );
    }
}
