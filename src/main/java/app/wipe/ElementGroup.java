/*
 * Builds and drives a group node of a scene described in XML. parseElement reads the group's
 * attributes into ParamValue properties, then walks the child tags and passes each known tag name
 * to a callback from the parsers map. That callback creates the child element, animation, slider
 * or button and registers named ones in engine.elements. Groups form a tree through parent links,
 * and the getters for position, rotation, visibility and alpha fold in the values of every
 * ancestor. Changes reach onPropertyChanged, which pushes notifyChildren down the tree,
 * repositions buttons and, on visibility changes, plays or rewinds the animations and shows or
 * hides the sliders.
 */
package app.wipe;

import android.text.TextUtils;

import app.animation.AlphaAnimation2;
import app.animation.Animation2;
import app.animation.PositionAnimation;
import app.animation.RotationAnimation;

import animation.fling.AnimationHost;

import com.zk.adengine.lk_view.FrameElement;
import com.zk.adengine.lk_view.ImageElement;
import com.zk.adengine.lk_view.ImageNumberElement;
import com.zk.adengine.lk_view.TextElement;

import java.util.ArrayList;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;

import app.element.Actionable;
import app.element.AnimationTarget;
import app.element.ParserCallback;

import app.slider.Slider;

import app.button.Button2;

import app.param.ParamValue;

public class ElementGroup implements ParamValue.ParamListener, AnimationTarget, Actionable {
    public AnimationHost engine;
    public String name;
    public Object tag;
    /**
     * Null until parseElement assigns them, so getters and listeners need a parsed group; clip is
     * the only one here that bindProperties leaves unbound.
     */
    public ParamValue x, y, width, height, alpha, visibility, clip;
    /**
     * The rotation fields are bound like those above; layered is not, and is read only by
     * parseImage while children are being parsed.
     */
    private ParamValue rotation, rotationX, rotationY, layered;
    /**
     * offsetX and offsetY come from setOffset, extraX and extraY from setExtraPosition; getX and
     * getY add both on top of the parsed x and y.
     */
    private float offsetX;
    public float offsetY;
    /**
     * The extra rotations start at 0 and are summed into the matching rotation getters.
     */
    private float active, extraX, extraY, extraRotation, extraRotationX, extraRotationY;
    private ElementGroup parent;
    /**
     * Receives a notifyChildren call for each property change; entries come from addChild,
     * including nested groups through setParent.
     */
    public ArrayList<AnimationTarget> children;
    /**
     * Holds only animations whose parse succeeded; play, stop and reset start, rewind and pause
     * all of them together.
     */
    private ArrayList<Animation2> animations;
    private ArrayList<Slider> sliders;
    private ArrayList<Button2> buttons;
    /**
     * Uses the same 0-255 scale as alpha; the constructor starts it at 255 so it is neutral in
     * getAlpha.
     */
    private float extraAlpha;
    public ArrayList<ImageElement> images;
    /**
     * Maps a child tag name to its handler; built by registerParsers and consulted on each
     * START_TAG in parseElement.
     */
    public HashMap<String, ParserCallback<XmlPullParser, Void>> parsers;

    public ElementGroup(AnimationHost engine) {
        this.engine = engine;
        children = new ArrayList<>();
        extraAlpha = 255f;
        animations = new ArrayList<>();
        sliders = new ArrayList<>();
        buttons = new ArrayList<>();
        images = new ArrayList<>();
        // Has to run here so that parseElement finds handlers for child tags.
        registerParsers();
    }

    /**
     * Static entry points like this one let the anonymous callbacks in registerParsers reach the
     * private parse methods.
     */
    public static void dispatchImage(ElementGroup group, XmlPullParser parser) {
        group.parseImage(parser);
    }

    /**
     * The animation targets this group. It is registered with the engine and kept locally only
     * when its own parse succeeds, so play and stop touch only animations that parsed.
     */
    private void parseAlphaAnimation(XmlPullParser parser) {
        AlphaAnimation2 animation = new AlphaAnimation2(this);
        if (animation.parse(parser)) {
            engine.addAnimation(animation);
            animations.add(animation);
        }
    }

    public static void dispatchAlphaAnimation(ElementGroup group, XmlPullParser parser) {
        group.parseAlphaAnimation(parser);
    }

    private void parseImage(XmlPullParser parser) {
        ImageElement image = new ImageElement(engine);
        // layered is read here, so parseElement must assign it before its child loop starts; an
        // image that fails to parse is dropped.
        if (image.parseImage(parser, "Image")) {
            // Only plain images of a layered group are collected in the group's own list
            if (layered.getValue() != 1 || !TextUtils.isEmpty(image.getXfermode())) {
                // Images with an xfermode, and any image of a group that is not layered, are
                // attached to this group and registered by name like other child elements.
                addLayeredImage(image);
            } else {
                addImage(image);
            }
        }
    }

    public static void dispatchGroup(ElementGroup group, XmlPullParser parser) {
        group.parseGroup(parser);
    }

    public static void dispatchText(ElementGroup group, XmlPullParser parser) {
        group.parseText(parser);
    }

    public static void dispatchImageNumber(ElementGroup group, XmlPullParser parser) {
        group.parseImageNumber(parser);
    }

    /**
     * Same pattern as parseAlphaAnimation, for a rotation animation.
     */
    private void parseRotationAnimation(XmlPullParser parser) {
        RotationAnimation animation = new RotationAnimation(this);
        if (animation.parse(parser)) {
            engine.addAnimation(animation);
            animations.add(animation);
        }
    }

	/**
	 * Tag and parent group are set only after a successful parse; a failed element is discarded
	 * without being registered.
	 */
	private void parseImageNumber(XmlPullParser parser) {
		ImageNumberElement imageNumber = new ImageNumberElement(engine);
		if (imageNumber.parseElement(parser, "ImageNumber")) {
			imageNumber.setTag(tag);
			imageNumber.setParentGroup(this);
			if (imageNumber.getName() != null) {
				engine.elements.put(imageNumber.getName(), imageNumber);
			}
		}
	}

    /**
     * The tag is set before parsing because the nested group's child handlers copy it into their
     * elements during parseElement. The parent link is made only on success, so a failed group
     * never joins the tree.
     */
    private void parseGroup(XmlPullParser parser) {
        ElementGroup group2 = new ElementGroup(engine);
        group2.setTag(tag);
        if (group2.parseElement(parser, "Group")) {
            group2.setParent(this);
            if (group2.getName() != null) {
                engine.elements.put(group2.getName(), group2);
            }
        }
    }

    private void addImage(ImageElement image) {
        images.add(image);
    }

    public static void dispatchButton(ElementGroup group, XmlPullParser parser) {
        group.parseButton(parser);
    }

    public static void dispatchPositionAnimation(ElementGroup group, XmlPullParser parser) {
        group.parsePositionAnimation(parser);
    }

    /**
     * The slider goes into engine.controls and into this group's list, so visibility changes can
     * show or hide it; this method sets no parent on it.
     */
    private void parseSlider(XmlPullParser parser) {
        Slider slider = new Slider(engine);
        if (slider.parseElement(parser, "Slider")) {
            engine.controls.add(slider);
            if (slider.getName() != null) {
                engine.elements.put(slider.getName(), slider);
            }
            sliders.add(slider);
        }
    }

    /**
     * Unlike the other elements, the parent is set before parsing; a button that fails to parse
     * keeps that link but is not added to engine.controls or the name map.
     */
    private void parseButton(XmlPullParser parser) {
        Button2 button1 = new Button2(engine);
        button1.setParent(this);
        if (button1.parseElement(parser, "Button")) {
            engine.controls.add(button1);
            if (button1.getName() != null) {
                engine.elements.put(button1.getName(), button1);
            }
        }
    }

    private void parseText(XmlPullParser parser) {
		TextElement text = new TextElement(engine);
		if (text.parseElement(parser, "Text")) {
			text.setTag(tag);
			text.setParentGroup(this);
			if (text.getName() != null) {
				engine.elements.put(text.getName(), text);
			}
		}
    }

    public static void dispatchSlider(ElementGroup group, XmlPullParser parser) {
        group.parseSlider(parser);
    }

    public static void dispatchRotationAnimation(ElementGroup group, XmlPullParser parser) {
        group.parseRotationAnimation(parser);
    }

    private void addLayeredImage(ImageElement image) {
        image.setTag(tag);
        image.setParentGroup(this);
        if (image.getName() != null) {
            engine.elements.put(image.getName(), image);
        }
    }

    public static void dispatchFrame(ElementGroup group, XmlPullParser parser) {
        group.parseFrame(parser);
    }

    private void parseFrame(XmlPullParser parser) {
        FrameElement frame = new FrameElement(engine);
        if (frame.parseFrame(parser, "Frame")) {
            frame.setTag(tag);
            frame.setParentGroup(this);
            if (frame.getName() != null) {
                engine.elements.put(frame.getName(), frame);
            }
        }
    }

    /**
     * Same pattern as parseAlphaAnimation, for a position animation.
     */
    private void parsePositionAnimation(XmlPullParser parser) {
        PositionAnimation animation = new PositionAnimation(this);
        if (animation.parse(parser)) {
            engine.addAnimation(animation);
            animations.add(animation);
        }
    }

    /**
     * Pauses rather than rewinds, so animations keep their current position; compare stop.
     */
    @Override
    public void reset() {
        for (Animation2 animation : animations) {
            animation.pause();
        }
    }

    @Override
    public void handleAction(String type) {
        if (type.equals("play")) {
            play();
        } else if (type.equals("stop")) {
            stop();
        }
    }

    @Override
    public void onPropertyChanged(String property, float previousValue) {
        for (AnimationTarget child : children) {
            child.notifyChildren(property);
        }
        // Buttons are asked to recompute their positions when x or y of this group changes.
        if (property.equals("x") || property.equals("y")) {
            for (Button2 button : buttons) {
                button.onPositionChanged();
            }
        }
        if (property.equals("visibility")) {
            // Uses the combined visibility, so a hidden ancestor or an active of 0 stops
            // animations even when this group's own visibility is 1.
            if (getVisibility() != 0f) {
                play();
                for (Slider slider : sliders) {
                    slider.setVisibleState("true");
                }
            } else {
                stop();
                for (Slider slider : sliders) {
                    slider.setVisibleState("false");
                }
            }
            if (name != null) {
                // Publishes the combined value to the engine as a string, for example "1.0" when
                // visible; groups without a name publish nothing.
                engine.setProperty(name + ".visibility", "" + getVisibility());
            }
        }
    }

    @Override
    public void notifyChildren(String property) {
        // Groups only relay notifications downward and recompute nothing themselves.
        for (AnimationTarget child : children) {
            child.notifyChildren(property);
        }
    }

    @Override
    public void play() {
        for (Animation2 animation2 : animations) {
            animation2.start();
        }
    }

    @Override
    public void setVisibleState(String value) {
        // Writes the group's own visibility. "toggle" maps exactly 1 to 0 and any other value,
        // such as 0.5, to 1; unknown strings do nothing.
        if (value.equals("true")) {
            visibility.setValue(1);
        } else if (value.equals("false")) {
            visibility.setValue(0);
        } else if (value.equals("toggle")) {
            if (visibility.getValue() == 1) {
                visibility.setValue(0);
            } else {
                visibility.setValue(1);
            }
        }
    }

    @Override
    public void stop() {
        // Rewinds instead of pausing, returning animations to their start.
        for (Animation2 animation2 : animations) {
            animation2.rewind();
        }
    }

    @Override
    public void dispatchAction(String action) {
        // Forwards the action only to children that implement Actionable; the group itself does
        // not act on it.
        for (AnimationTarget child : children) {
            if (child instanceof Actionable) {
                ((Actionable) child).dispatchAction(action);
            }
        }
    }

    @Override
    public AnimationHost getEngineUtil() {
        return engine;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setActive(float active2) {
        // Reuses the visibility path because active is a factor of getVisibility: setting 0 makes
        // the combined value 0, which stops animations and hides sliders.
        this.active = active2;
        onPropertyChanged("visibility", 0);
    }

    @Override
    public void setExtraAlpha(float extraAlpha2) {
        // Only children are told; the group's own onPropertyChanged is not called.
        this.extraAlpha = extraAlpha2;
        for (AnimationTarget child : children) {
            child.notifyChildren("alpha");
        }
    }

    @Override
    public void setExtraRotation(float rotation) {
        // Each extra rotation setter stores its value and notifies children only of the matching
        // property name.
        this.extraRotation = rotation;
        for (AnimationTarget child : children) {
            child.notifyChildren("rotation");
        }
    }

    @Override
    public void setExtraRotationX(float rotation) {
        this.extraRotationX = rotation;
        for (AnimationTarget child : children) {
            child.notifyChildren("rotationX");
        }
    }

    @Override
    public void setExtraRotationY(float rotationY2) {
        this.extraRotationY = rotationY2;
        for (AnimationTarget child : children) {
            child.notifyChildren("rotationY");
        }
    }

    @Override
    public void setVisibility(float visibility2) {
        this.visibility.setValue(visibility2);
    }

    public float getRotationY() {
        return (this.parent != null ? this.parent.getRotationY() : 0.0f) + this.rotationY.getValue() + this.extraRotationY;
    }

    public void addChild(AnimationTarget target) {
        this.children.add(target);
    }

    public boolean isClipped() {
        // clip is null before parseElement, so an unparsed group reports false; only a value of
        // exactly 1 counts as clipped.
        return this.clip != null && this.clip.getValue() == 1.0f;
    }

    @Override
    public void setExtraPosition(float x2, float y2) {
        // Same effect as setOffset but kept in separate fields, so both shifts add up in getX and
        // getY.
        this.extraX = x2;
        this.extraY = y2;
        for (AnimationTarget child : children) {
            child.notifyChildren("x");
            child.notifyChildren("y");
        }
        for (Button2 button : this.buttons) {
            button.onPositionChanged();
        }
    }

    @Override
    public void setPivot(float newPivotX, float newPivotY) {

    }

    public float getVisibility() {
        // Product of the parent's combined visibility, the own visibility and active; for example
        // parent 1, own 1 and active 0 give 0, and a root uses 1 as the parent factor.
        return ((this.parent != null ? this.parent.getVisibility() : 1.0f) * this.visibility.getValue()) * this.active;
    }

    public void setParent(ElementGroup parent) {
        // Also adds this group to the parent's children so notifications reach it; calling it
        // twice adds it twice.
        this.parent = parent;
        parent.addChild(this);
    }

    /**
     * layered, clip and active are left out. The call comes only after the closing tag is reached,
     * so child parsing happens before any binding to this group.
     */
    public void bindProperties() {
        this.x.bind(this);
        this.y.bind(this);
        this.width.bind(this);
        this.height.bind(this);
        this.alpha.bind(this);
        this.rotation.bind(this);
        this.rotationX.bind(this);
        this.rotationY.bind(this);
        this.visibility.bind(this);
    }

    public void registerParsers() {
        // Ten tag names are recognized; each callback forwards this group to a static dispatch
        // method and returns null because only its side effects matter.
        this.parsers = new HashMap<>();
        this.parsers.put("Image", new ParserCallback<XmlPullParser, Void>() {
            @Override
            public Void apply(XmlPullParser xmlPullParser) {
                ElementGroup.dispatchImage(ElementGroup.this, xmlPullParser);
                return null;
            }
        });
        this.parsers.put("Frame", new ParserCallback<XmlPullParser, Void>() {
            @Override
            public Void apply(XmlPullParser xmlPullParser) {
                ElementGroup.dispatchFrame(ElementGroup.this, xmlPullParser);
                return null;
            }
        });
        this.parsers.put("Text", new ParserCallback<XmlPullParser, Void>() {
            @Override
            public Void apply(XmlPullParser xmlPullParser) {
                ElementGroup.dispatchText(ElementGroup.this, xmlPullParser);
                return null;
            }
        });
        this.parsers.put("ImageNumber", new ParserCallback<XmlPullParser, Void>() {
            @Override
            public Void apply(XmlPullParser xmlPullParser) {
                ElementGroup.dispatchImageNumber(ElementGroup.this, xmlPullParser);
                return null;
            }
        });
        this.parsers.put("Slider", new ParserCallback<XmlPullParser, Void>() {
            @Override
            public Void apply(XmlPullParser xmlPullParser) {
                ElementGroup.dispatchSlider(ElementGroup.this, xmlPullParser);
                return null;
            }
        });
        this.parsers.put("Button", new ParserCallback<XmlPullParser, Void>() {
            @Override
            public Void apply(XmlPullParser xmlPullParser) {
                ElementGroup.dispatchButton(ElementGroup.this, xmlPullParser);
                return null;
            }
        });
        this.parsers.put("Group", new ParserCallback<XmlPullParser, Void>() {
            @Override
            public Void apply(XmlPullParser xmlPullParser) {
                ElementGroup.dispatchGroup(ElementGroup.this, xmlPullParser);
                return null;
            }
        });
        this.parsers.put("PositionAnimation", new ParserCallback<XmlPullParser, Void>() {
            @Override
            public Void apply(XmlPullParser xmlPullParser) {
                ElementGroup.dispatchPositionAnimation(ElementGroup.this, xmlPullParser);
                return null;
            }
        });
        this.parsers.put("AlphaAnimation", new ParserCallback<XmlPullParser, Void>() {
            @Override
            public Void apply(XmlPullParser xmlPullParser) {
                ElementGroup.dispatchAlphaAnimation(ElementGroup.this, xmlPullParser);
                return null;
            }
        });
        this.parsers.put("RotationAnimation", new ParserCallback<XmlPullParser, Void>() {
            @Override
            public Void apply(XmlPullParser xmlPullParser) {
                ElementGroup.dispatchRotationAnimation(ElementGroup.this, xmlPullParser);
                return null;
            }
        });
    }

    /**
     * Example: parent alpha 128, own alpha 200 and extraAlpha 255 give 128/255 × 200 × 255/255 +
     * 0.5 ≈ 100.9, truncated to 100; a root uses 1 as the parent factor.
     */
    public float getAlpha() {
        // Alpha is on a 0-255 scale, combined with the parent's and rounded
        return (int) ((((this.parent != null ? this.parent.getAlpha() / 255.0f : 1.0f) * this.alpha.getValue()) * this.extraAlpha) / 255.0f + 0.5f);
    }

    /**
     * Returns true only when the END_TAG with the given tag name is reached. Reaching END_DOCUMENT
     * first, or any exception (printed, then swallowed), returns false, and the callers then skip
     * registration.
     */
    public boolean parseElement(XmlPullParser parser, String tag) {
        try {
            this.name = parser.getAttributeValue((String) null, "name");
            this.x = new ParamValue(this.engine, "x", parser.getAttributeValue((String) null, "x"), 0.0f, null, true);
            this.y = new ParamValue(this.engine, "y", parser.getAttributeValue((String) null, "y"), 0.0f, null, true);
            // Each pair prefers its first name: w before width, h before height, and below,
            // rotation before angle.
            String wAttr = parser.getAttributeValue((String) null, "w");
            if (wAttr == null) {
                wAttr = parser.getAttributeValue((String) null, "width");
            }
            this.width = new ParamValue(this.engine, "width", wAttr, 0.0f, null, true);
            String hAttr = parser.getAttributeValue((String) null, "h");
            if (hAttr == null) {
                hAttr = parser.getAttributeValue((String) null, "height");
            }
            this.height = new ParamValue(this.engine, "height", hAttr, 0.0f, null, true);
            // alpha defaults to 255 and visibility and active to 1, so an element without these
            // attributes is fully shown; the other properties default to 0.
            this.alpha = new ParamValue(this.engine, "alpha", parser.getAttributeValue((String) null, "alpha"), 255.0f, null, false);
            String rotAttr = parser.getAttributeValue((String) null, "rotation");
            if (rotAttr == null) {
                rotAttr = parser.getAttributeValue((String) null, "angle");
            }
            this.rotation = new ParamValue(this.engine, "rotation", rotAttr, 0.0f, null, false);
            this.rotationX = new ParamValue(this.engine, "rotationX", parser.getAttributeValue((String) null, "rotationX"), 0.0f, null, false);
            this.rotationY = new ParamValue(this.engine, "rotationY", parser.getAttributeValue((String) null, "rotationY"), 0.0f, null, false);
            // Only the parsed number is kept; active is not a bound ParamValue and changes later
            // only through setActive.
            this.active = new ParamValue(this.engine, "active", parser.getAttributeValue((String) null, "active"), 1.0f, null, false).getValue();
            this.visibility = new ParamValue(this.engine, "visibility", parser.getAttributeValue((String) null, "visibility"), 1.0f, null, false);
            this.layered = new ParamValue(this.engine, "layered", parser.getAttributeValue((String) null, "layered"), 0.0f, null, false);
            this.clip = new ParamValue(this.engine, "clip", parser.getAttributeValue((String) null, "clip"), 0.0f, null, false);
            // The first next() moves past the group's own start tag, so the loop sees only its
            // content.
            int eventType = parser.next();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG) {
                    // Tags without a handler are skipped, but the loop still walks their inner
                    // tags, so a known tag nested inside an unknown one is handled as a direct
                    // child.
                    ParserCallback<XmlPullParser, Void> callback = this.parsers.get(parser.getName());
                    if (callback != null) {
                        callback.apply(parser);
                    }
                } else if (eventType == XmlPullParser.END_TAG && parser.getName().equals(tag)) {
                    bindProperties();
                    return true;
                }
                eventType = parser.next();
            }
        } catch (Throwable e1) {
            e1.printStackTrace();
        }
        return false;
    }

    public void addButton(Button2 button) {
        this.buttons.add(button);
    }

    /**
     * Example: parent at 10, own x 5, extraX 2 and offsetX 0 give 17; width and height, by
     * contrast, are not combined with the parent.
     */
    public float getX() {
        return (this.parent != null ? this.parent.getX() : 0.0f) + this.x.getValue() + this.extraX + this.offsetX;
    }

    public float getRotationX() {
        return (this.parent != null ? this.parent.getRotationX() : 0.0f) + this.rotationX.getValue() + this.extraRotationX;
    }

    /**
     * Rotation, rotationX and rotationY each sum down the ancestor chain in the same way, without
     * offsets; a root starts from 0.
     */
    public float getRotation() {
        return (this.parent != null ? this.parent.getRotation() : 0.0f) + this.rotation.getValue() + this.extraRotation;
    }

    public float getWidth() {
        return this.width.getValue();
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public ArrayList<AnimationTarget> getChildren() {
        return this.children;
    }

    @Override
    public void setOffset(float x2, float y2) {
        // Children are notified of both x and y even if only one of them changed.
        this.offsetX = x2;
        this.offsetY = y2;
        for (AnimationTarget child : children) {
            child.notifyChildren("x");
            child.notifyChildren("y");
        }
        for (Button2 button : this.buttons) {
            button.onPositionChanged();
        }
    }

    public float getHeight() {
        return this.height.getValue();
    }

    public float getY() {
        return (this.parent != null ? this.parent.getY() : 0.0f) + this.y.getValue() + this.extraY + this.offsetY;
    }

    /**
     * Returns the live list, not a copy.
     */
    public ArrayList<ImageElement> getImages() {
        return this.images;
    }
}
