/*
 * Builds HTML page strings that load ad scripts. Both builders splice their arguments straight
 * into the markup: one into JavaScript string constants for an SSP script call, the other into the
 * query string of a banner iframe. Device and app details come from CommonUtils.
 */
package com.fennera.sdk;

import android.content.Context;

public class SciptSource {

    /**
     * adsizeArr needs at least three entries, read as number, width and height in that order, and
     * a shorter array throws ArrayIndexOutOfBoundsException; for example {"1","320","50"} gives
     * sspNo "1", sspWidth "320" and sspHeight "50".
     */
    public static String buildSspScriptPage(Context context, String unitId, String[] adsizeArr) {
        // The external SSP script loads first, then an inline function writes a placeholder div
        // and passes the size values, page URL, app version, carrier and advertising id to
        // sspScriptAppFn.
        return "<!DOCTYPE html><head><meta charset=\"UTF-8\"><title>Direct SDK Script</title></head><body style='margin:0px;padding:0px;'><script src=\"https://mixer.adnetwork.example/js/sspScript.min.js\" type=\"text/javascript\"></script>\n"
                + "<script type=\"text/javascript\">\n"
                + "    (function(){\n"
                + "        document.write(\"<div id='sspScript_div'></div>\");\n"
                + "        const sspId = \"" + unitId +"\";\n"
                + "        const sspNo = \"" + adsizeArr[0] +"\";\n"
                + "        const sspWidth = \"" + adsizeArr[1] +"\";\n"
                + "        const sspHeight = \"" + adsizeArr[2] +"\";\n"
                + "        const sspHref = window.location.href;\n"
                + "        const sspVer = \"" + CommonUtils.getAppVersion(context) +"\";\n"
                + "        const sspTelecom = \"" + CommonUtils.getTelecom(context) +"\";\n"
                + "        const sspGaid = \"" + CommonUtils.getAdid(context) +"\";\n"
                + "        sspScriptAppFn(sspNo,sspWidth,sspHeight,sspHref,sspVer,sspTelecom,sspGaid);\n"
                + "    })();\n"
                + "</script></body></html>";
    }

    /**
     * The unit goes in the iframe's s parameter and iwh in its iwh parameter, each as given;
     * CommonUtils.getManPlusParam appends further parameters after the fixed ones.
     */
    public static String buildBannerPage(Context context, String unit, String iwh) {
        // jQuery and jQuery UI load before the inline script because its ready handler uses $ to
        // hide page overflow, read the au_id cookie, parse wp_json and walk its client data.
        return "<!DOCTYPE html>"
                + "<html>"
                + "<head>"
                + "<meta charset=\"UTF-8\">"
                + "<title>Direct SDK Script</title>"
                + "</head>"
                + "<body style='margin:0px;padding:0px;'>"
                + "<script src=\"https://code.jquery.com/jquery-1.11.1.js\"></script>"
                + "<script src=\"https://code.jquery.com/ui/1.11.1/jquery-ui.js\"></script>"
                + "<script>document.write(\"<div id='fenneraDivBanner_477519'><iframe name='ifrad' id='fenneraIframe_477519' "
                + "src='https://www.adserver.example/servlet/adbnMobileBanner?from=\"+escape(document.referrer)+\"&s="
                + unit
                + "&iwh=" + iwh + "&bntype=37&cntad=5&cntsr=5&console=Y&useAdapt=Y&passback=mbadapterno"
                + CommonUtils.getManPlusParam(context)
                + "' frameborder='0' scrolling='no' style='height:100%; width:100%;'></iframe></div>\");" +
                "     $(document).ready(function(){"
                + "   $('html, body').css({'overflow': 'hidden', 'height': '100%'});" +
                "        function getCookie(name) {" +
                "            var value = document.cookie.match('(^|;) ?' + name + '=([^;]*)(;|$)');" +
                "            return value? value[2] : null;" +
                "        }" +
                "        var cookie = getCookie('au_id');" +
                "        var newJ =$.parseJSON(wp_json);" +
                "        $.each(newJ.client[0].data,function(i,obj){" +
                "            function purlCookie() {" +
                "                obj.purl + '?' + cookie;" +
                "            }" +
                "            purlCookie();" +
                "            i++;" +
                "        });" +
                "    });"
                + "</script>"
                + "</body>"
                + "</html>";
    }
}
