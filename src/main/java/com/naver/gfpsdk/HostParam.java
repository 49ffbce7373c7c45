/*
 * Builds a serializable holder for meta targeting key-value pairs. The Builder starts with an
 * empty HashMap, addMetaParam and setMetaParam skip blank keys or values, and build wraps the
 * builder's own Param without copying it. Builder calls made after build therefore still change
 * the built HostParam. getMetaParameter renders the map as a JSON object string and returns an
 * empty string if that fails.
 */
package com.naver.gfpsdk;

import androidx.annotation.NonNull;

import com.naver.ads.util.CollectionUtils;
import com.naver.ads.util.StringUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class HostParam implements Serializable {

    public Param param;
    private HostParam(final Param param) {
        this.param = param;
    }

    public static final class Builder {
        public Param param;

        public Builder() {
            this.param = new Param();
            // Every builder starts with an empty map, so addMetaParam can insert right away.
            Param.setMetaParams(this.param, new HashMap<>());
        }

        /**
         * 광고 요청시 추가의 매체 키워드 타게팅 파라미터를 추가합니다.
         *
         * @param key   Meta 타게팅 파라미터 Key
         * @param value Meta 타게팅 파라미터 Value
         */
        public Builder addMetaParam(@NonNull String key, @NonNull String value) {
            // A blank key or value drops the pair silently. A repeated key overwrites the earlier
            // value.
            if (StringUtils.isNotBlank(key) && StringUtils.isNotBlank(value)) {
                Param.getMetaParams(param).put(key, value);
            }
            return this;
        }

        /**
         * 광고 요청시 추가의 매체 키워드 타게팅 파라미터를 추가합니다.
         *
         * @param metaParam Meta 타게팅 파라미터 Map
         */
        public Builder setMetaParam(@NonNull Map<String, String> metaParam) {
            // A null or empty map just adds nothing. Entries are merged into the existing map
            // rather than replacing it.
            if (CollectionUtils.isEmpty(metaParam)) {
                metaParam = new HashMap<>();
            }
            for (Map.Entry<String, String> entry : metaParam.entrySet()) {
                addMetaParam(entry.getKey(), entry.getValue());
            }
            return this;
        }

        public HostParam build() {
            // The HostParam shares this Param, so it reflects any later changes made through the
            // builder.
            return new HostParam(param);
        }
    }

    public static final class Param implements Serializable{
        public Map<String, String> metaParams;
        private Param() {

        }
        public static Map getMetaParams(Param param) {
            return param.metaParams;
        }
        public static Map setMetaParams(Param param, Map metaParams) {
            param.metaParams = metaParams;
            return param.metaParams;
        }
    }

    public Map<String, String> getMetaParam() {
        return Param.getMetaParams(param);
    }

    public String getMetaParameter() {
        try {
            // JSONObject copies the map's entries. Any exception yields an empty string rather
            // than propagating.
            return new JSONObject(Param.getMetaParams(param)).toString();
        } catch (Exception e) {
            return "";
        }
    }
}
