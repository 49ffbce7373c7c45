// Stand-in for androidx.webkit's WebViewAssetLoader: serves app assets and resources under https://appassets.androidplatform.net.
package androidx.webkit;

import android.content.Context;
import android.net.Uri;
import android.util.TypedValue;
import android.webkit.MimeTypeMap;
import android.webkit.WebResourceResponse;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public final class WebViewAssetLoader {
    public static final String DEFAULT_DOMAIN = "appassets.androidplatform.net";

    public interface PathHandler {
        WebResourceResponse handle(String path);
    }

    private final List<String> paths;
    private final List<PathHandler> handlers;

    private WebViewAssetLoader(List<String> paths, List<PathHandler> handlers) {
        this.paths = paths;
        this.handlers = handlers;
    }

    public WebResourceResponse shouldInterceptRequest(Uri url) {
        // Only https on the default domain is served here, and this stub's Builder has no setter
        // to change that; androidx.webkit's Builder can set another domain or allow http.
        if (url == null || !"https".equals(url.getScheme()) || !DEFAULT_DOMAIN.equals(url.getAuthority())) return null;
        String path = url.getPath() == null ? "" : url.getPath();
        for (int i = 0; i < paths.size(); i++) {
            if (path.startsWith(paths.get(i))) {
                WebResourceResponse response = handlers.get(i).handle(path.substring(paths.get(i).length()));
                if (response != null) return response;
            }
        }
        return null;
    }

    static WebResourceResponse response(String path, InputStream in) {
        String ext = MimeTypeMap.getFileExtensionFromUrl(path);
        String mime = ext == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        return new WebResourceResponse(mime == null ? "text/plain" : mime, null, in);
    }

    public static final class Builder {
        private final List<String> paths = new ArrayList<>();
        private final List<PathHandler> handlers = new ArrayList<>();

        /**
         * Any prefix is stored as given, with no check; androidx.webkit throws
         * IllegalArgumentException unless the path starts and ends with a slash.
         */
        public Builder addPathHandler(String path, PathHandler handler) {
            paths.add(path);
            handlers.add(handler);
            return this;
        }

        public WebViewAssetLoader build() {
            return new WebViewAssetLoader(paths, handlers);
        }
    }

    public static final class AssetsPathHandler implements PathHandler {
        private final Context context;

        public AssetsPathHandler(Context context) {
            this.context = context;
        }

        @Override
        public WebResourceResponse handle(String path) {
            try {
                return response(path, context.getAssets().open(path));
            } catch (IOException e) {
                return new WebResourceResponse(null, null, null);
            }
        }
    }

    public static final class ResourcesPathHandler implements PathHandler {
        private final Context context;

        public ResourcesPathHandler(Context context) {
            this.context = context;
        }

        @Override
        public WebResourceResponse handle(String path) {
            String[] parts = path.split("/", 2);
            if (parts.length != 2) return new WebResourceResponse(null, null, null);
            String name = parts[1].contains(".") ? parts[1].substring(0, parts[1].lastIndexOf('.')) : parts[1];
            int id = context.getResources().getIdentifier(name, parts[0].split("-")[0], context.getPackageName());
            if (id == 0) return new WebResourceResponse(null, null, null);
            return response(path, context.getResources().openRawResource(id, new TypedValue()));
        }
    }
}
