// Stand-in for the zk ad render engine (com.zk.adengine): the part every element of a scene shares (name, tag, group, attributes read from XML).
package com.zk.adengine.lk_view;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class BaseElement {
    protected final Object engine;
    protected final Map<String, String> attributes = new HashMap<>();
    private Object tag;

    public BaseElement(Object engine) {
        this.engine = engine;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }

    public void setParentGroup(Object group) {
    }

    public String getName() {
        return attributes.get("name");
    }

    /**
     * Reads the element the parser stands on: its attributes, then everything up to its end tag.
     * False when the document ends first or does not parse.
     */
    public boolean parseElement(XmlPullParser parser, String tagName) {
        try {
            if (parser.getEventType() == XmlPullParser.START_TAG) {
                for (int i = 0; i < parser.getAttributeCount(); i++) {
                    attributes.put(parser.getAttributeName(i), parser.getAttributeValue(i));
                }
                if (parser.isEmptyElementTag()) {
                    parser.next();
                    return true;
                }
            }
            int depth = 0;
            int event;
            while ((event = parser.next()) != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG) {
                    depth++;
                } else if (event == XmlPullParser.END_TAG) {
                    if (depth == 0 && tagName.equals(parser.getName())) {
                        return true;
                    }
                    depth--;
                }
            }
        } catch (XmlPullParserException | IOException e) {
            return false;
        }
        return false;
    }
}
