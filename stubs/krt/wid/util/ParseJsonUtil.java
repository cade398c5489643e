// Stand-in for the krt.wid helper library's ParseJsonUtil (not served), on fastjson.
package krt.wid.util;

import com.alibaba.fastjson.JSON;

public class ParseJsonUtil {
    public static String toJson(Object object) {
        return JSON.toJSONString(object);
    }

    public static <T> T getBean(String json, Class<T> clazz) {
        return JSON.parseObject(json, clazz);
    }
}
