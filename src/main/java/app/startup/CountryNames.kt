/*
 * Holds a fixed table from two-letter country codes to RegionData entries, each carrying an
 * English and a Japanese name, and turns it into a display-ordered map on request. countryMap is
 * built once by mapOf, whose iteration order is the order the entries are written in, grouped
 * roughly by English name. countryNamesFor reads that shared table without changing it, sorts its
 * entries by the name for the requested language, and copies them into a new LinkedHashMap so the
 * chosen order survives iteration. Callers get a fresh map on each call, so changes they make to
 * it never reach countryMap, though both maps hold the same RegionData objects.
 */
package app.startup

/**
 * ISO 3166-1 alpha-2 国コード → RegionData マップ。
 */
object CountryNames {

    // ISO 国コード → (英語名, 日本語名)
    val countryMap: Map<String, RegionData> = mapOf(
        "AF" to RegionData("Afghanistan",                    "アフガニスタン"),
        "AL" to RegionData("Albania",                        "アルバニア"),
        "DZ" to RegionData("Algeria",                        "アルジェリア"),
        "AD" to RegionData("Andorra",                        "アンドラ"),
        "AO" to RegionData("Angola",                         "アンゴラ"),
        "AI" to RegionData("Anguilla",                       "アンギラ"),
        "AG" to RegionData("Antigua and Barbuda",            "アンティグア・バーブーダ"),
        "AR" to RegionData("Argentina",                      "アルゼンチン"),
        "AM" to RegionData("Armenia",                        "アルメニア"),
        "AW" to RegionData("Aruba",                          "アルバ"),
        "AU" to RegionData("Australia",                      "オーストラリア"),
        "AT" to RegionData("Austria",                        "オーストリア"),
        "AZ" to RegionData("Azerbaijan",                     "アゼルバイジャン"),
        "BS" to RegionData("Bahamas",                        "バハマ"),
        "BH" to RegionData("Bahrain",                        "バーレーン"),
        "BD" to RegionData("Bangladesh",                     "バングラデシュ"),
        "BB" to RegionData("Barbados",                       "バルバドス"),
        "BY" to RegionData("Belarus",                        "ベラルーシ"),
        "BE" to RegionData("Belgium",                        "ベルギー"),
        "BZ" to RegionData("Belize",                         "ベリーズ"),
        "BJ" to RegionData("Benin",                          "ベナン"),
        "BM" to RegionData("Bermuda",                        "バミューダ"),
        "BT" to RegionData("Bhutan",                         "ブータン"),
        "BO" to RegionData("Bolivia",                        "ボリビア"),
        "BA" to RegionData("Bosnia and Herzegovina",         "ボスニア・ヘルツェゴビナ"),
        "BW" to RegionData("Botswana",                       "ボツワナ"),
        "BR" to RegionData("Brazil",                         "ブラジル"),
        "VG" to RegionData("Virgin Islands (British)",       "イギリス領ヴァージン諸島"),
        "BN" to RegionData("Brunei",                         "ブルネイ"),
        "BG" to RegionData("Bulgaria",                       "ブルガリア"),
        "BF" to RegionData("Burkina Faso",                   "ブルキナファソ"),
        "BI" to RegionData("Burundi",                        "ブルンジ"),
        "CV" to RegionData("Cabo Verde",                     "カーボベルデ"),
        "KH" to RegionData("Cambodia",                       "カンボジア"),
        "CM" to RegionData("Cameroon",                       "カメルーン"),
        "CA" to RegionData("Canada",                         "カナダ"),
        "KY" to RegionData("Cayman Islands",                 "ケイマン諸島"),
        "TD" to RegionData("Chad",                           "チャド"),
        "CL" to RegionData("Chile",                          "チリ"),
        "CN" to RegionData("China",                          "中国"),
        "CO" to RegionData("Colombia",                       "コロンビア"),
        "CD" to RegionData("Congo",                          "コンゴ"),
        "CR" to RegionData("Costa Rica",                     "コスタリカ"),
        "HR" to RegionData("Croatia",                        "クロアチア"),
        "CY" to RegionData("Cyprus",                         "キプロス"),
        "CZ" to RegionData("Czechia",                        "チェコ"),
        "DK" to RegionData("Denmark",                        "デンマーク"),
        "DM" to RegionData("Dominica",                       "ドミニカ国"),
        "DO" to RegionData("Dominican Republic",             "ドミニカ共和国"),
        "EC" to RegionData("Ecuador",                        "エクアドル"),
        "EG" to RegionData("Egypt",                          "エジプト"),
        "SV" to RegionData("El Salvador",                    "エルサルバドル"),
        "EE" to RegionData("Estonia",                        "エストニア"),
        "SZ" to RegionData("Eswatini",                       "エスワティニ"),
        "FJ" to RegionData("Fiji",                           "フィジー"),
        "FI" to RegionData("Finland",                        "フィンランド"),
        "FR" to RegionData("France",                         "フランス"),
        "GA" to RegionData("Gabon",                          "ガボン"),
        "GM" to RegionData("Gambia",                         "ガンビア"),
        "GE" to RegionData("Georgia",                        "ジョージア"),
        "DE" to RegionData("Germany",                        "ドイツ"),
        "GH" to RegionData("Ghana",                          "ガーナ"),
        "GR" to RegionData("Greece",                         "ギリシャ"),
        "GD" to RegionData("Grenada",                        "グレナダ"),
        "GT" to RegionData("Guatemala",                      "グアテマラ"),
        "GN" to RegionData("Guinea",                         "ギニア"),
        "GW" to RegionData("Guinea-Bissau",                  "ギニアビサウ"),
        "GY" to RegionData("Guyana",                         "ガイアナ"),
        "HN" to RegionData("Honduras",                       "ホンジュラス"),
        "HK" to RegionData("Hong Kong",                      "香港"),
        "HU" to RegionData("Hungary",                        "ハンガリー"),
        "IS" to RegionData("Iceland",                        "アイスランド"),
        "IN" to RegionData("India",                          "インド"),
        "ID" to RegionData("Indonesia",                      "インドネシア"),
        "IE" to RegionData("Ireland",                        "アイルランド"),
        "IL" to RegionData("Israel",                         "イスラエル"),
        "IT" to RegionData("Italy",                          "イタリア"),
        "JM" to RegionData("Jamaica",                        "ジャマイカ"),
        "JP" to RegionData("Japan",                          "日本"),
        "JO" to RegionData("Jordan",                         "ヨルダン"),
        "KZ" to RegionData("Kazakhstan",                     "カザフスタン"),
        "KE" to RegionData("Kenya",                          "ケニア"),
        "KW" to RegionData("Kuwait",                         "クウェート"),
        "KG" to RegionData("Kyrgyzstan",                     "キルギス"),
        "LA" to RegionData("Laos",                           "ラオス"),
        "LV" to RegionData("Latvia",                         "ラトビア"),
        "LB" to RegionData("Lebanon",                        "レバノン"),
        "LS" to RegionData("Lesotho",                        "レソト"),
        "LR" to RegionData("Liberia",                        "リベリア"),
        "LY" to RegionData("Libya",                          "リビア"),
        "LI" to RegionData("Liechtenstein",                  "リヒテンシュタイン"),
        "LT" to RegionData("Lithuania",                      "リトアニア"),
        "LU" to RegionData("Luxembourg",                     "ルクセンブルク"),
        "MO" to RegionData("Macau",                          "マカオ"),
        "MG" to RegionData("Madagascar",                     "マダガスカル"),
        "MW" to RegionData("Malawi",                         "マラウイ"),
        "MY" to RegionData("Malaysia",                       "マレーシア"),
        "MV" to RegionData("Maldives",                       "モルディブ"),
        "ML" to RegionData("Mali",                           "マリ"),
        "MT" to RegionData("Malta",                          "マルタ"),
        "MR" to RegionData("Mauritania",                     "モーリタニア"),
        "MU" to RegionData("Mauritius",                      "モーリシャス"),
        "MX" to RegionData("Mexico",                         "メキシコ"),
        "MD" to RegionData("Moldova",                        "モルドバ"),
        "MC" to RegionData("Monaco",                         "モナコ"),
        "MN" to RegionData("Mongolia",                       "モンゴル"),
        "ME" to RegionData("Montenegro",                     "モンテネグロ"),
        "MS" to RegionData("Montserrat",                     "モントセラト"),
        "MA" to RegionData("Morocco",                        "モロッコ"),
        "MZ" to RegionData("Mozambique",                     "モザンビーク"),
        "MM" to RegionData("Myanmar",                        "ミャンマー"),
        "NA" to RegionData("Namibia",                        "ナミビア"),
        "NP" to RegionData("Nepal",                          "ネパール"),
        "NL" to RegionData("Netherlands",                    "オランダ"),
        "NZ" to RegionData("New Zealand",                    "ニュージーランド"),
        "NI" to RegionData("Nicaragua",                      "ニカラグア"),
        "NE" to RegionData("Niger",                          "ニジェール"),
        "NG" to RegionData("Nigeria",                        "ナイジェリア"),
        "MK" to RegionData("North Macedonia",                "北マケドニア"),
        "NO" to RegionData("Norway",                         "ノルウェー"),
        "OM" to RegionData("Oman",                           "オマーン"),
        "PK" to RegionData("Pakistan",                       "パキスタン"),
        "PW" to RegionData("Palau",                          "パラオ"),
        "PA" to RegionData("Panama",                         "パナマ"),
        "PG" to RegionData("Papua New Guinea",               "パプアニューギニア"),
        "PY" to RegionData("Paraguay",                       "パラグアイ"),
        "PE" to RegionData("Peru",                           "ペルー"),
        "PH" to RegionData("Philippines",                    "フィリピン"),
        "PL" to RegionData("Poland",                         "ポーランド"),
        "PT" to RegionData("Portugal",                       "ポルトガル"),
        "QA" to RegionData("Qatar",                          "カタール"),
        "RO" to RegionData("Romania",                        "ルーマニア"),
        "RU" to RegionData("Russia",                         "ロシア"),
        "RW" to RegionData("Rwanda",                         "ルワンダ"),
        "KN" to RegionData("Saint Kitts and Nevis",          "セントクリストファー・ネイビス"),
        "LC" to RegionData("Saint Lucia",                    "セントルシア"),
        "VC" to RegionData("Saint Vincent and the Grenadines","セントビンセントおよびグレナディーン諸島"),
        "SM" to RegionData("San Marino",                     "サンマリノ"),
        "ST" to RegionData("Sao Tome and Principe",          "サントメ・プリンシペ"),
        "SA" to RegionData("Saudi Arabia",                   "サウジアラビア"),
        "SN" to RegionData("Senegal",                        "セネガル"),
        "RS" to RegionData("Serbia",                         "セルビア"),
        "SC" to RegionData("Seychelles",                     "セーシェル"),
        "SL" to RegionData("Sierra Leone",                   "シエラレオネ"),
        "SG" to RegionData("Singapore",                      "シンガポール"),
        "SK" to RegionData("Slovakia",                       "スロバキア"),
        "SI" to RegionData("Slovenia",                       "スロベニア"),
        "SB" to RegionData("Solomon Islands",                "ソロモン諸島"),
        "ZA" to RegionData("South Africa",                   "南アフリカ"),
        "KR" to RegionData("South Korea",                    "大韓民国"),
        "ES" to RegionData("Spain",                          "スペイン"),
        "LK" to RegionData("Sri Lanka",                      "スリランカ"),
        "SD" to RegionData("Sudan",                          "スーダン"),
        "SR" to RegionData("Suriname",                       "スリナム"),
        "SE" to RegionData("Sweden",                         "スウェーデン"),
        "CH" to RegionData("Switzerland",                    "スイス"),
        "TW" to RegionData("Taiwan",                         "中華民国"),
        "TJ" to RegionData("Tajikistan",                     "タジキスタン"),
        "TZ" to RegionData("Tanzania",                       "タンザニア"),
        "TH" to RegionData("Thailand",                       "タイ"),
        "TL" to RegionData("Timor-Leste",                    "東ティモール"),
        "TG" to RegionData("Togo",                           "トーゴ"),
        "TT" to RegionData("Trinidad and Tobago",            "トリニダード・トバゴ"),
        "TN" to RegionData("Tunisia",                        "チュニジア"),
        "TR" to RegionData("Turkey",                         "トルコ"),
        "TM" to RegionData("Turkmenistan",                   "トルクメニスタン"),
        "TC" to RegionData("Turks and Caicos Islands",       "タークス・カイコス諸島"),
        "UG" to RegionData("Uganda",                         "ウガンダ"),
        "UA" to RegionData("Ukraine",                        "ウクライナ"),
        "AE" to RegionData("United Arab Emirates",           "アラブ首長国連邦"),
        "GB" to RegionData("United Kingdom",                 "イギリス"),
        "US" to RegionData("United States",                  "アメリカ合衆国"),
        "UY" to RegionData("Uruguay",                        "ウルグアイ"),
        "UZ" to RegionData("Uzbekistan",                     "ウズベキスタン"),
        "VU" to RegionData("Vanuatu",                        "バヌアツ"),
        "VA" to RegionData("Vatican City",                   "バチカン"),
        "VE" to RegionData("Venezuela",                      "ベネズエラ"),
        "VN" to RegionData("Vietnam",                        "ベトナム"),
        "YE" to RegionData("Yemen",                          "イエメン"),
        "ZM" to RegionData("Zambia",                         "ザンビア"),
        "ZW" to RegionData("Zimbabwe",                       "ジンバブエ"),
    )

    /**
     * Returns every code in countryMap, ordered by the name in the requested language, so a caller
     * can iterate the result directly to fill a list. The sort uses plain String ordering by
     * UTF-16 code unit, not locale-aware collation. For English every name starts with an
     * uppercase letter, so the order looks alphabetical: "Vietnam" (VN) comes before "Virgin
     * Islands (British)" (VG) because 'e' precedes 'r'. This moves VG to the end of the V names,
     * although it is written next to Brazil in the table. Each call sorts all entries again.
     */
    fun countryNamesFor(language: String): LinkedHashMap<String, RegionData> {
        // "ja" and the else branch sort the same way, so any other code, including an empty or
        // unexpected string, gets the Japanese ordering. The Japanese names are compared by code
        // unit, so every name that starts with katakana sorts before those that start with kanji.
        // For example, "日本" (JP) and "中国" (CN) come after "ジンバブエ", and "中国" precedes "日本" because
        // 中 has a lower code point than 日. sortedBy is stable, so any tie would keep countryMap's
        // written order.
        val sorted = when (language) {
            "en" -> countryMap.entries.sortedBy { it.value.english }
            "ja" -> countryMap.entries.sortedBy { it.value.japanese }
            else -> countryMap.entries.sortedBy { it.value.japanese }
        }
        // The result must be a LinkedHashMap, because a plain map need not keep the sorted
        // sequence when iterated. Entries are inserted in sorted order, and since every key in
        // countryMap is distinct, each insert adds a new key and never overwrites one. The values
        // are the same RegionData references found in countryMap.
        return LinkedHashMap<String, RegionData>().also { m ->
            for ((k, v) in sorted) m[k] = v
        }
    }

}
