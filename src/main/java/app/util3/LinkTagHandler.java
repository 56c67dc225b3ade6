/*
 * Turns one custom HTML tag, matched by name ignoring case, into styled text while Html.fromHtml
 * builds a Spanned. At the opening tag it records where the tag's text will start and pulls the
 * element's attributes out of the parser by reflection; at the closing tag it applies color, size
 * and click spans over the text written in between. The offsets and attribute map are shared
 * instance state, so one element is tracked at a time and an inner tag of the same name replaces
 * the outer start. Clicks reach the listener with the element's name and click attribute values.
 */
package app.util3;

import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.lang.reflect.Field;
import java.util.HashMap;

import org.xml.sax.XMLReader;

public class LinkTagHandler implements Html.TagHandler {

    public interface OnLinkClickListener {
        void onLinkClick(View view, String name, String click);
    }

    /**
     * Null when built with the one-argument constructor; clicks then only reset the highlight.
     */
    private OnLinkClickListener listener;
    private String tagName;

    public static OnLinkClickListener getListener(LinkTagHandler linkTagHandler) {
        return linkTagHandler.listener;
    }

    public LinkTagHandler(String tagName){
        this.tagName = tagName;
    }

    public LinkTagHandler(String tagName, OnLinkClickListener listener) {
        this.tagName = tagName;
        this.listener = listener;
    }

    /**
     * Example: if output holds "Hi " at the opening tag and "Hi there" at the closing tag, the
     * spans cover offsets 3 to 8, the word "there".
     */
    private int startOffset = 0;
    private int endOffset = 0;

    /**
     * Holds the attributes of the element being handled; it is public and still holds the last
     * element's values after parsing ends.
     */
    public final HashMap<String, String> attributes = new HashMap<>();

    /**
     * Reads the current element's attributes from the reader's private fields by reflection. Any
     * failure, such as a missing field or a wrong type, is swallowed and leaves the map unchanged.
     * Entries are merged into the map, which handleTag clears at each opening tag.
     */
    private void readAttributes(final XMLReader xmlReader) {
        try {
            // Walks the reader implementation's private fields: the element being built, its
            // attribute holder, then that holder's flat string array and attribute count.
            Field elementField = xmlReader.getClass().getDeclaredField("theNewElement");
            elementField.setAccessible(true);
            Object element = elementField.get(xmlReader);
            Field attsField = element.getClass().getDeclaredField("theAtts");
            attsField.setAccessible(true);
            Object atts = attsField.get(element);
            Field dataField = atts.getClass().getDeclaredField("data");
            dataField.setAccessible(true);
            String[] data = (String[]) dataField.get(atts);
            Field lengthField = atts.getClass().getDeclaredField("length");
            lengthField.setAccessible(true);
            int len = (Integer) lengthField.get(atts);

            // each attribute occupies 5 slots: name at +1, value at +4
            for (int i = 0; i < len; i++) {
                // For the second attribute i is 1, so the name is data[6] and the value data[9].
                attributes.put(data[i * 5 + 1], data[i * 5 + 4]);
            }
        }
        catch (Exception e) {
            // ignore
        }
    }

    @Override
    public void handleTag(boolean opening, final String tag, Editable output, XMLReader xmlReader) {
        if (tag.equalsIgnoreCase(tagName)) {

            // Only the opening tag clears the map; readAttributes runs at both ends, so entries
            // read at the closing tag are merged over the opening ones.
            if (opening)
                attributes.clear();
            readAttributes(xmlReader);

            if (opening)
                markStart(tag, output, xmlReader);
            else
                applySpans(tag, output, xmlReader);
        }

    }

    public void markStart(String tag, Editable output, XMLReader xmlReader) {
        // The span start is the output length before any of the tag's content has been appended.
        startOffset = output.length();
    }

    public void applySpans(String tag, Editable output, XMLReader xmlReader) {

        // The span ends at the current length, so it covers exactly the text added since
        // markStart.
        endOffset = output.length();
        final String color = attributes.get("color");
        final String sizeCustom = attributes.get("size");
        final String click = attributes.get("click");
        final String name = attributes.get("name");

        //换成int大小
        String size = "";
        if (!TextUtils.isEmpty(sizeCustom)) {
            // "16px" becomes "16", and a value without "px" is kept whole, so "16dp" later fails
            // Integer.parseInt and gets no size span.
            size = sizeCustom.split("px")[0];
        }
        // set span from startOffset to endOffset using attributes...
        if (!TextUtils.isEmpty(color)) {
            // Color.parseColor throws IllegalArgumentException on an unknown color string, and then
            // no color span is set.
            try {
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge outside the
                // span.
                output.setSpan(new ForegroundColorSpan(Color.parseColor(color)), startOffset, endOffset, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (IllegalArgumentException e) {
                // ignore
            }
        }
        if (!TextUtils.isEmpty(size)) {
            try {
                // The true flag makes the size count in dip, so size="16px" gives 16dp text.
                output.setSpan(new AbsoluteSizeSpan(Integer.parseInt(size), true), startOffset, endOffset, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (NumberFormatException e) {
                // ignore
            }
        }
        // A click span is added only when the click attribute is present; name may still be null
        // and is passed on as it is.
        if (!TextUtils.isEmpty(click)) {
            output.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    // The listener is read at click time through the static accessor; with none
                    // set, only the highlight reset below happens.
                    if (getListener(LinkTagHandler.this) != null) {
                        getListener(LinkTagHandler.this).onLinkClick(view, name, click);
                    }
                    // A transparent highlight keeps the pressed link from showing the TextView's
                    // highlight color.
                    if (view instanceof TextView) {
                        ((TextView) view).setHighlightColor(Color.parseColor("#00000000"));
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // super sets the paint to the link color with an underline; the color
                    // attribute then replaces the link color when it parses, and the underline is
                    // dropped.
                    super.updateDrawState(ds);
                    if (!TextUtils.isEmpty(color)) {
                        try {
                            ds.setColor(Color.parseColor(color));
                        } catch (IllegalArgumentException e) {
                            // ignore
                        }
                    }
                    ds.setUnderlineText(false);//去除下划线
                }

            }, startOffset, endOffset, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
