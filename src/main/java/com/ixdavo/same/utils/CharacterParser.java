/*
 * Turns a string into every possible combination of pinyin initials, separated by commas, so that
 * names can be searched or sorted by letter. converterPinyin asks pinyin4j for the lowercase,
 * toneless readings of each character above 128 and keeps the first letter of each reading. Other
 * characters are copied unchanged. discountTheChinese then removes repeated initials for each
 * character. parseTheChineseByObject then combines the characters' initial sets in order.
 * getPinYinFirstChar takes a result and reduces it to a single uppercase index letter.
 */
package com.ixdavo.same.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class CharacterParser {
    /**
     * 汉字转换为拼音首字母组合，英文字符不变
     *
     * @param chineseCharacter 汉字
     * @return String 各种读音组合，以逗号分隔
     */
    public static String getPinyin(String chineseCharacter) {
        return converterPinyin(chineseCharacter);
    }

    /**
     * 将汉字转换为拼音首字母组合
     *
     * @param chinesecharacter 源汉字
     * @return String 小写拼音首字母组合，以逗号分隔
     */
    private static String converterPinyin(String chinesecharacter) {
        StringBuilder pinyin = new StringBuilder();
        // A null argument throws a NullPointerException here.
        char[] nameChar = chinesecharacter.toCharArray();
        HanyuPinyinOutputFormat defaultFormat = new HanyuPinyinOutputFormat();
        defaultFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        defaultFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);


        for (int i = 0; i < nameChar.length; i++) {
            // Only characters above 128 are looked up. ASCII letters, digits and symbols are
            // appended as they are, so English text passes through unchanged.
            if (nameChar[i] > 128) {
                try {
                    String[] r = PinyinHelper.toHanyuPinyinStringArray(nameChar[i], defaultFormat);
                    // A null result, such as for a non-Chinese symbol, appends nothing. The space
                    // below is still added, so that character becomes an empty token that adds
                    // nothing to the combinations.
                    if (r != null) {
                        // 多音字若含 guang 或 chang 读音，则只取该读音
                        for (int j = 0; j < r.length; j++) {
                            // Within each reading, guang is checked before chang. The first of the
                            // two found in index order replaces every reading, and the other
                            // readings' initials are dropped.
                            if (r[j].equals("guang")) {
                                Arrays.fill(r, "guang");
                                break;
                            }
                            if (r[j].equals("chang")) {
                                Arrays.fill(r, "chang");
                                break;
                            }
                        }
                        // 取每个读音的首字母，以逗号分隔
                        for (int j = 0; j < r.length; j++) {
                            pinyin.append(r[j].charAt(0));
                            if (j != r.length - 1) {
                                pinyin.append(",");
                            }
                        }
                    }
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    e.printStackTrace();
                }
            } else {
                pinyin.append(nameChar[i]);
            }
            // The space marks the end of each character's group of initials, and
            // discountTheChinese splits on it. A space in the input therefore produces an extra
            // empty token.
            pinyin.append(" ");
        }
        return parseTheChineseByObject(discountTheChinese(pinyin.toString()));
    }

    /**
     * 去除多音字重复数据
     */
    private static List<Map<String, Integer>> discountTheChinese(String theStr) {
        // 去除重复拼音后的拼音列表
        List<Map<String, Integer>> mapList = new ArrayList<>();
        // 每个字对应一个 Map，记录其各读音首字母，如 [{z=1, c=1}, {a=1}, {c=1}]
        for (String str : theStr.split(" ")) {
            // Each map is keyed by initial. Repeated initials, as from readings zhong and zhuang,
            // collapse into one key with a count, and only the keys are used later.
            Map<String, Integer> onlyOne = new Hashtable<>();
            String[] number = str.split(",");
            for (String s : number) {
                Integer count = onlyOne.get(s);
                if (count == null) {
                    // 若第一次出现，则添加
                    onlyOne.put(s, new Integer(1));
                } else {
                    // 若不是第一次出现，则+1
                    onlyOne.remove(s);
                    onlyOne.put(s, count + 1);
                }
            }
            mapList.add(onlyOne);
        }
        return mapList;
    }

    /**
     * 解析并组合拼音，对象合并方案
     */
    private static String parseTheChineseByObject(List<Map<String, Integer>> list) {
        Map<String, Integer> first = null; // 用于统计每一次,集合组合数据
        // 遍历每一组集合
        for (int i = 0; i < list.size(); i++) {
            // 每一组集合与上一次组合的Map
            Map<String, Integer> temp = new Hashtable<>();
            // 第一次循环，first为空
            if (first != null) {
                // 获取上一次组合后的所有值
                for (String s : first.keySet()) {
                    // Builds every combination of the previous prefixes with this character's
                    // initials. For example, groups {z, c} and {q} give zq and cq. Because
                    // Hashtable iteration order is unspecified, the order of the results is not
                    // fixed.
                    for (String s1 : list.get(i).keySet()) {
                        temp.put(s + s1, 1);
                    }
                }
                // 清除上一次组合的数据
                if (temp.size() > 0) {
                    first.clear();
                }
            } else {
                for (String s : list.get(i).keySet()) {
                    temp.put(s, 1);
                }
            }
            // 保存组合且去重后的数据
            if (temp.size() > 0) {
                first = temp;
            }

        }

        StringBuilder resultBuilder = new StringBuilder();
        if (first != null) {
            for (String key : first.keySet()) {
                resultBuilder.append(key);
                resultBuilder.append(",");
            }
        }
        // Removes the trailing comma. Empty input splits into one empty token, produces the key
        // "", and so returns an empty string.
        resultBuilder = resultBuilder.length() > 0 ? new StringBuilder(resultBuilder.substring(0, resultBuilder.length() - 1)) : resultBuilder;
        String result = resultBuilder.toString();
        return result;
    }

    /**
     * Returns the first character in uppercase if it is A–Z, and "#" otherwise. An empty or null
     * argument throws inside the try, which is caught and printed, and "#" is returned.
     */
    public static String getPinYinFirstChar(String py) {
        String str = "#";
        try {
            String first = py.substring(0, 1).toUpperCase(Locale.CHINESE);
            if (first.matches("[A-Z]")) {
                str = first.toUpperCase(Locale.CHINESE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

}
