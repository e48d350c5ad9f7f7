package com.brinevio.erp.utils;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * SAX handler for SaxService: for every element named node it adds one map to the list, holding
 * node → the element's text (trimmed). An element with no text gives an empty map.
 */
public class MyHandler extends DefaultHandler {

    private final String nodeName;
    private final List<HashMap<String, String>> list = new ArrayList<>();
    private StringBuilder text;

    public MyHandler(String nodeName) {
        this.nodeName = nodeName;
    }

    public List<HashMap<String, String>> getList() {
        return list;
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        if (nodeName.equals(name(localName, qName))) {
            text = new StringBuilder();
        }
    }

    @Override
    public void characters(char[] ch, int start, int length) {
        if (text != null) {
            text.append(ch, start, length);
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        if (text != null && nodeName.equals(name(localName, qName))) {
            HashMap<String, String> map = new HashMap<>();
            String value = text.toString().trim();
            if (value.length() > 0) {
                map.put(nodeName, value);
            }
            list.add(map);
            text = null;
        }
    }

    private static String name(String localName, String qName) {
        return localName == null || localName.length() == 0 ? qName : localName;
    }
}
