/*
 * Holds one guidance item's display strings, level, toll mode and lists of segments, nodes, tags,
 * signs and lanes, and compares two items by value. The string constants are fixed maneuver labels
 * named by their meaning. equals first checks scalar fields, then the entries and nodes lists
 * element by element. setTollMode keeps tollText in step with tollMode.
 */
package n3;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.ArrayList;

import z2.GuideMark;
import z2.GuideSegment;
import z2.GuideStep;
import z2.GuideTag;

public class GuideInfo extends GuideBase {
    public static final String DRIVE_RIGHT_REAR = "\u5411\u53f3\u540e\u65b9\u884c\u9a76";
    public static final String EXIT_ROUNDABOUT = "\u51fa\u73af\u5c9b";
    public static final String WAYPOINT = "\u9014\u7ecf\u70b9";
    /**
     * KIND_FIRST, KIND_SECOND and KIND_THIRD are 0, 1 and 2.
     */
    public static final int KIND_FIRST = 0;
    public static final int KIND_SECOND = 1;
    public static final String BEAR_RIGHT = "\u504f\u53f3\u8f6c";
    public static final String LEFT_U_TURN = "\u5de6\u8f6c\u8c03\u5934";
    public static final String DRIVE_LEFT_FRONT = "\u5411\u5de6\u524d\u65b9\u884c\u9a76";
    public static final String DESTINATION = "\u7ec8\u70b9";
    public static final String BEAR_LEFT = "\u504f\u5de6\u8f6c";
    public static final String KEEP_LEFT = "\u9760\u5de6";
    public static final String SHARP_RIGHT = "\u53f3\u540e\u8f6c";
    public static final String KEEP_RIGHT = "\u9760\u53f3";
    public static final String TURN_RIGHT = "\u53f3\u8f6c";
    public static final String START_POINT = "\u8d77\u70b9";
    public static final String TURN_LEFT = "\u5de6\u8f6c";
    public static final String DRIVE_LEFT_REAR = "\u5411\u5de6\u540e\u65b9\u884c\u9a76";
    public static final String GO_STRAIGHT = "\u76f4\u884c";
    public static final String EXIT_MAIN_ROAD = "\u51fa\u4e3b\u8def";
    public static final String SHARP_LEFT = "\u5de6\u540e\u8f6c";
    public static final String DRIVE_RIGHT_FRONT = "\u5411\u53f3\u524d\u65b9\u884c\u9a76";
    public static final String ENTER_SIDE_ROAD = "\u8fdb\u5165\u8f85\u8def";
    public static final String ENTER_ROUNDABOUT = "\u8fdb\u5165\u73af\u5c9b";
    public static final String ENTER_MIDDLE_FORK = "\u8fdb\u5165\u4e2d\u95f4\u5c94\u8def";
    public static final int KIND_THIRD = 2;
    public static final String ENTER_RIGHT_FORK = "\u8fdb\u5165\u53f3\u5c94\u8def";
    public static final String ENTER_LEFT_FORK = "\u8fdb\u5165\u5de6\u5c94\u8def";
    public static final String ENTER_MAIN_ROAD = "\u8fdb\u5165\u4e3b\u8def";
    public int laneCount;
    public String label;
    public String tips;
    /**
     * These strings start out empty because equals calls .equals on them with no null check;
     * setting one to null makes equals throw.
     */
    public String remark = "";
    public String code = "";
    public int level;
    public String displayText = "";
    public String subtitle = "";
    public int routeFlag;
    /**
     * 0 with an empty tollText matches what setTollMode(0) produces.
     */
    public int tollMode = 0;
    /**
     * Only setTollMode sets this, so assigning tollMode directly leaves it stale.
     */
    public String tollText = "";
    /**
     * Lists stay null until assigned. Only entries and nodes take part in equals; segments, tags,
     * signs, lanes, extraNodes, currentStep and the other unlisted scalar fields do not affect
     * equality.
     */
    public ArrayList<GuideSegment> segments;
    public ArrayList<GuideNode> entries;
    public ArrayList<GuideNode> nodes;
    public ArrayList<GuideTag> tags;
    public ArrayList<GuideMark> signs;
    public ArrayList<GuideSegment> lanes;
    public ArrayList<GuideNode> extraNodes;
    public boolean flagged = false;
    public GuideStep currentStep;

    public void readExtra(DataInputStream stream) throws Exception {
    }

    @Override
    public void writeFields(DataOutputStream output) throws Exception {
    }

    @Override
    public void readFields(DataInputStream input) throws Exception {
    }

    public boolean equals(Object obj) {
        // Arguments that are not a GuideInfo, including null, go to super.equals.
        if (obj != null && obj instanceof GuideInfo) {
            GuideInfo other = (GuideInfo) obj;
            // status and type come from GuideBase; other.type must be non-null or this line
            // throws.
            if (other.tollMode == this.tollMode && other.level == this.level && other.status == this.status
                    && other.code.equals(this.code) && other.remark.equals(this.remark)
                    && other.subtitle.equals(this.subtitle) && other.displayText.equals(this.displayText)
                    && other.type.equals(this.type)) {
                // The list check runs only when both lists are non-null, so a null list against a
                // list of two nodes still counts as equal.
                if (other.entries != null && this.entries != null) {
                    if (other.entries.size() != this.entries.size()) {
                        return false;
                    }

                    for (int i = 0; i < other.entries.size(); ++i) {
                        GuideNode otherNode = other.entries.get(i);
                        GuideNode thisNode = this.entries.get(i);
                        // Two null elements match, and one null against a non-null element does
                        // not. Otherwise the names must be equal and GuideNode.equals must hold; a
                        // null name on otherNode throws.
                        if ((otherNode != null || thisNode != null) && (otherNode == null || thisNode == null ||
                                !otherNode.name.equals(thisNode.name) || !otherNode.equals(thisNode))) {
                            return false;
                        }
                    }
                }

                // Same element rules as entries, also skipped when either list is null.
                if (other.nodes != null && this.nodes != null) {
                    if (other.nodes.size() != this.nodes.size()) {
                        return false;
                    }

                    for (int i = 0; i < other.nodes.size(); ++i) {
                        GuideNode otherNode = other.nodes.get(i);
                        GuideNode thisNode = this.nodes.get(i);
                        if ((otherNode != null || thisNode != null) && (otherNode == null || thisNode == null ||
                                !otherNode.name.equals(thisNode.name) || !otherNode.equals(thisNode))) {
                            return false;
                        }
                    }
                }

                return true;
            } else {
                return false;
            }
        } else {
            return super.equals(obj);
        }
    }

    public void setCurrentStep(GuideStep step) {
        this.currentStep = step;
    }

    public GuideStep getCurrentStep() {
        return this.currentStep;
    }

    // 1: toll on the whole route, 2: toll on part of the route
    public void setTollMode(int mode) {
        this.tollMode = mode;
        if (mode == 1) {
            this.tollText = "\u5168\u8def\u6bb5\u6536\u8d39";
        } else if (mode == 2) {
            this.tollText = "\u90e8\u5206\u8def\u6bb5\u6536\u8d39";
        } else {
            this.tollText = "";
        }
    }
}
