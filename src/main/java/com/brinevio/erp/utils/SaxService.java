/*
 * Parses an XML stream with a SAX parser that drives a MyHandler built from the node argument,
 * then returns that handler's list.
 */
package com.brinevio.erp.utils;

import java.io.InputStream;
import java.util.HashMap;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

/**
 * SAX 解析 XML 工具类
 */

public class SaxService {
    public static List<HashMap<String, String>> readXML(InputStream inputStream,String node) {
        try {
            SAXParserFactory saxParserFactory = SAXParserFactory.newInstance();
            SAXParser saxParser = saxParserFactory.newSAXParser();
            //调用parse方法解析
            MyHandler myHandler = new MyHandler(node);
            saxParser.parse(inputStream, myHandler);
            // Closes the caller's stream, but only once parsing has succeeded.
            inputStream.close();
            return myHandler.getList();
        } catch (Exception e) {
            // Any failure in parser setup, parsing or closing yields null, so callers must check
            // for it.
            return null;
        }
    }


}
