/*
 * Turns an XML string into a list of beans of one class with an XmlPullParser. Each element whose
 * name matches the class's simple name after BeanUtils.lowerCaseFieldName starts a bean, and a
 * BeanPropertiesDescriptor is pointed at it with updateBean. Text of child elements named after
 * properties is pushed into that bean, while an array property gathers the text of its item
 * children and receives them as one Object[] at its closing tag. The three readBeanList overloads
 * run the same loop: one reports through an XmlListener with a bean cache and a count callback,
 * one returns the count and the list, one the list only.
 */
package com.jaldara.gamehelper.lib.utils;

import com.jaldara.gamehelper.lib.beanutils.BeanUtils;
import com.jaldara.gamehelper.lib.beanutils.domain.BeanPropertiesDescriptor;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class XMLWorker {

    /**
     * xml解析监听器
     * 
     * @param <T>
     */
    public interface XmlListener<T> {
        /**
         * bean类型
         * 
         * @return
         */
        Class<T> getConvertClass();

        /**
         * task count tag of xml
         * 
         * @return
         */
        String getCountTag();

        /**
         * count value setter
         * 
         * @param count
         */
        void onCountLoad(int count);

        /**
         * parser error
         */
        void onError();

        /**
         * 获取缓存bean
         * 
         * @param key
         * @return
         */
        T onKeyLoad(String key);

        /**
         * data load finish
         * 
         * @param values
         */
        void onLoaded(List<T> values);

        /**
         * 创建新的bean
         * 
         * @param key
         * @param obj
         * @return
         */
        T onNewLoad(String key, T obj);
    }

    public void reset() {

    }

    /**
     * Results arrive only through the listener, on the calling thread: onCountLoad during the
     * walk, then onLoaded with the whole list, or onError without onLoaded if parsing, creating a
     * bean, a descriptor call or a listener call throws.
     */
    public static <T> void readBeanList(String xml, XmlListener<T> xmlListener) {
        Class<T> convertClass = xmlListener.getConvertClass();
        List<T> datas = null;
        String tagName = BeanUtils.lowerCaseFieldName(convertClass.getSimpleName());
        T bean = null;
        String arrayPropertyName = null;
        List<Object> arrayPropertyValues = null;
        String key = null;
        String countName = xmlListener.getCountTag();
        // Kept from one bean element to the next, so after a cached bean the property elements
        // that follow its closing tag are skipped too, until another bean element starts.
        boolean updateBean = true;
        try {
            BeanPropertiesDescriptor descriptor = new BeanPropertiesDescriptor(convertClass, true);

            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            XmlPullParser parser = factory.newPullParser();
            parser.setInput(new StringReader(xml));
            int event = parser.getEventType();
            String tag = null;
            while (event != XmlPullParser.END_DOCUMENT) {
                switch (event) {
                    case XmlPullParser.START_DOCUMENT:
                        // XmlPullParser reports START_DOCUMENT right after setInput, so the list
                        // exists before any END_TAG adds to it.
                        datas = new ArrayList<T>();
                        break;
                    case XmlPullParser.START_TAG:
                        tag = parser.getName();
                        if (tagName.equals(tag)) {
                            try {
                                // The key attribute is read without a namespace; when it is absent
                                // the parser gives null and onKeyLoad is asked with null.
                                key = parser.getAttributeValue(null, "key");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            bean = xmlListener.onKeyLoad(key);
                            // Example: if onKeyLoad("42") returns a stored bean, updateBean is
                            // false, no instance is made, its child elements are not applied and
                            // the stored bean is what the closing tag adds; if it returns null, a
                            // new bean is built and filled.
                            updateBean = bean == null;
                            if (updateBean) {
                                bean = convertClass.newInstance();
                                descriptor.updateBean(bean);
                            }
                        }
                        // An array property's list is created at its opening tag, so items that
                        // follow the tag directly still have a list to fill.
                        if (updateBean && descriptor.isProperties(tag) && descriptor.isArray(tag)) {
                            arrayPropertyValues = new ArrayList<Object>();
                            arrayPropertyName = tag;
                        }
                        // The count element is matched ignoring case while the bean element must
                        // match exactly, and a null count tag never matches. A missing or
                        // non-numeric count attribute makes Integer.valueOf throw, and the empty
                        // catch skips onCountLoad without failing the parse.
                        if (tag.equalsIgnoreCase(countName)) {
                            try {
                                String countValue = parser.getAttributeValue(null, "count");
                                int count = Integer.valueOf(countValue);
                                xmlListener.onCountLoad(count);
                            } catch (Exception e) {
                            }
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        tag = parser.getName();
                        if (tagName.equals(tag)) {
                            if (updateBean) {
                                // Only a bean built here goes through onNewLoad, and its return
                                // value, not necessarily the instance just filled, is what the
                                // list receives.
                                bean = xmlListener.onNewLoad(key, bean);
                            }
                            datas.add(bean);
                            bean = null;
                        }

                        // Closing an array property hands the collected item texts to the
                        // descriptor as one Object[] and drops the pending list, so the next array
                        // property starts fresh.
                        if (tag != null && tag.equals(arrayPropertyName)) {
                            descriptor.push(arrayPropertyName, arrayPropertyValues.toArray());
                            arrayPropertyValues = null;
                            arrayPropertyName = null;
                        }
                        // Clearing tag makes the whitespace text between a closing tag and the
                        // next opening tag fall through, so it is not pushed into the property
                        // that just closed.
                        tag = null;
                        break;
                    case XmlPullParser.TEXT:
                        // Text is applied only while the current bean was built here; inside a
                        // cached bean it is dropped.
                        if (updateBean) {
                            if (tag != null) {
                                // Item text is appended to the array that was opened at the
                                // enclosing array property's opening tag.
                                if ("item".equals(tag)) {
                                    arrayPropertyValues.add(parser.getText());
                                    break;
                                } else if (descriptor.isProperties(tag)) {
                                    if (descriptor.isArray(tag)) {
                                        // An array property's list was created at its opening
                                        // tag. Its items fill the list, and its END_TAG pushes it.
                                        break;
                                    }
                                    // A scalar property receives the raw text as a String; for
                                    // <name>Bob</name> the descriptor gets push("name", "Bob").
                                    descriptor.push(tag, parser.getText());
                                }
                            }
                        }
                        break;
                }

                event = parser.next();
            }
            // Reached only after END_DOCUMENT; an exception thrown by this call also lands in the
            // catch and triggers onError.
            xmlListener.onLoaded(datas);
        } catch (Exception e) {
            e.printStackTrace();
            xmlListener.onError();
        }
    }

    /**
     * 
     * @param xml
     * @param convertClass
     * @param countName
     * @return [(Integer)count,(List<T>)bean]
     * @throws Throwable
     */
    public static <T> Object[] readBeanList(String xml, Class<T> convertClass, String countName) throws Throwable {
        // Same walk as the listener overload but with no cache: every bean element gets a new
        // instance, and failures are rethrown rather than reported.
        List<T> datas = null;
        String tagName = BeanUtils.lowerCaseFieldName(convertClass.getSimpleName());
        T bean = null;
        String arrayPropertyName = null;
        List<Object> arrayPropertyValues = null;
        // Stays 0 when no count element is found or its count attribute cannot be parsed; with
        // several count elements the last parsable one wins.
        int count = 0;
        // Callers must cast: result[0] is an Integer and result[1] the List<T>.
        Object[] result = new Object[2];
        try {
            BeanPropertiesDescriptor descriptor = new BeanPropertiesDescriptor(convertClass, true);

            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            XmlPullParser parser = factory.newPullParser();
            parser.setInput(new StringReader(xml));
            int event = parser.getEventType();
            String tag = null;
            while (event != XmlPullParser.END_DOCUMENT) {
                switch (event) {
                    case XmlPullParser.START_DOCUMENT:
                        datas = new ArrayList<T>();
                        break;
                    case XmlPullParser.START_TAG:
                        tag = parser.getName();
                        if (tagName.equals(tag)) {
                            bean = convertClass.newInstance();
                            descriptor.updateBean(bean);
                        }
                        // Not gated on a flag here, so array properties are set up wherever their
                        // tag appears.
                        if (descriptor.isProperties(tag) && descriptor.isArray(tag)) {
                            arrayPropertyValues = new ArrayList<Object>();
                            arrayPropertyName = tag;
                        }
                        if (tag.equalsIgnoreCase(countName)) {
                            try {
                                String countValue = parser.getAttributeValue(null, "count");
                                count = Integer.valueOf(countValue);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        tag = parser.getName();
                        if (tagName.equals(tag)) {
                            datas.add(bean);
                            bean = null;
                        }

                        if (tag != null && tag.equals(arrayPropertyName)) {
                            descriptor.push(arrayPropertyName, arrayPropertyValues.toArray());
                            arrayPropertyValues = null;
                            arrayPropertyName = null;
                        }
                        tag = null;
                        break;
                    case XmlPullParser.TEXT:
                        if (tag != null) {
                            if ("item".equals(tag)) {
                                arrayPropertyValues.add(parser.getText());
                                break;
                            } else if (descriptor.isProperties(tag)) {
                                if (descriptor.isArray(tag)) {
                                    break;
                                }
                                descriptor.push(tag, parser.getText());
                            }
                        }
                        break;
                }

                event = parser.next();
            }
            result[0] = count;
            result[1] = datas;
            return result;
        } catch (Exception e) {
            // Wraps any parsing, reflection or descriptor exception so the caller sees it as the
            // cause.
            throw new Throwable(e);
        }
    }

    /**
     * Same walk with no count handling; a document that parses but holds no bean element yields an
     * empty list, and any failure is rethrown wrapped in a Throwable.
     */
    public static <T> ArrayList<T> readBeanList(String xml, Class<T> convertClass) throws Throwable {
        ArrayList<T> datas = null;
        String tagName = BeanUtils.lowerCaseFieldName(convertClass.getSimpleName());
        T bean = null;
        String arrayPropertyName = null;
        List<Object> arrayPropertyValues = null;
        try {
            BeanPropertiesDescriptor descriptor = new BeanPropertiesDescriptor(convertClass, true);

            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            XmlPullParser parser = factory.newPullParser();
            parser.setInput(new StringReader(xml));
            int event = parser.getEventType();
            String tag = null;
            while (event != XmlPullParser.END_DOCUMENT) {
                switch (event) {
                    case XmlPullParser.START_DOCUMENT:
                        datas = new ArrayList<T>();
                        break;
                    case XmlPullParser.START_TAG:
                        tag = parser.getName();
                        if (tagName.equals(tag)) {
                            bean = convertClass.newInstance();
                            descriptor.updateBean(bean);
                        }
                        if (descriptor.isProperties(tag) && descriptor.isArray(tag)) {
                            arrayPropertyValues = new ArrayList<Object>();
                            arrayPropertyName = tag;
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        tag = parser.getName();
                        if (tagName.equals(tag)) {
                            datas.add(bean);
                            bean = null;
                        }

                        if (tag != null && tag.equals(arrayPropertyName)) {
                            descriptor.push(arrayPropertyName, arrayPropertyValues.toArray());
                            arrayPropertyValues = null;
                            arrayPropertyName = null;
                        }
                        tag = null;
                        break;
                    case XmlPullParser.TEXT:
                        if (tag != null) {
                            if ("item".equals(tag)) {
                                arrayPropertyValues.add(parser.getText());
                                break;
                            }
                            if (descriptor.isProperties(tag)) {
                                if (descriptor.isArray(tag)) {
                                    break;
                                }
                                descriptor.push(tag, parser.getText());
                            }
                        }
                        break;
                }

                event = parser.next();
            }
            return datas;
        } catch (Exception e) {
            throw new Throwable(e);
        }

    }
}
