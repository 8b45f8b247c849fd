/*
 * Reads the supported locale tags from the locales_config XML resource and picks the one that
 * matches the device's first configured locale. getPreferredLanguage re-parses the XML through
 * getSupportedLocales on every call, and no state is kept between calls.
 */
package com.fenvivia.localization;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.LocaleList;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;

public class LocalizationHelper {
    public static String[] getSupportedLocales(Resources resources) {
        ArrayList<String> locales = new ArrayList<>();
        XmlResourceParser parser = resources.getXml(R.xml.locales_config);
        final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
        try {
            int eventType = parser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                // Only start tags named locale count, and all other elements are skipped.
                if (eventType == XmlPullParser.START_TAG && "locale".equals(parser.getName())) {
                    // The attribute is looked up in the Android namespace, so a name attribute
                    // without that namespace is not found.
                    String localeTag = parser.getAttributeValue(ANDROID_NS, "name");
                    if (localeTag != null && !localeTag.isEmpty()) {
                        locales.add(localeTag);
                    }
                }
                eventType = parser.next();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            parser.close();
        }
        return locales.toArray(new String[0]);
    }

    public static String getPreferredLanguage(Resources resources) {
        String[] supportedLocales = getSupportedLocales(resources);
        if (supportedLocales.length == 0) {
            return null;
        }

        LocaleList localeList = resources.getConfiguration().getLocales();
        String preferredLocale = localeList.get(0).toLanguageTag();

        for (String supportedLocale : supportedLocales) {
            // Matches exactly or as a prefix followed by a hyphen: device tag "en-GB" matches
            // supported "en", but "eng" does not. The first match in file order wins.
            if (preferredLocale.equals(supportedLocale) || preferredLocale.startsWith(supportedLocale + "-")) {
                return supportedLocale;
            }
        }

        return null;
    }
}
