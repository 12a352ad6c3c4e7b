// Stand-in for the Ezviz SDK's constants (com.videogo.openapi.EZConstants): the PTZ command and
// action the camera screen sends, and the quality and talk values the device beans carry.
package com.videogo.openapi;

public class EZConstants {

    public enum EZPTZAction { EZPTZActionSTART, EZPTZActionSTOP }

    public enum EZPTZCommand {
        EZPTZCommandLeft(-1, 0), EZPTZCommandUp(0, 1), EZPTZCommandRight(1, 0), EZPTZCommandDown(0, -1);

        final int dx;
        final int dy;

        EZPTZCommand(int dx, int dy) {
            this.dx = dx;
            this.dy = dy;
        }
    }

    /** Picture quality; the number is the level the app stores (0 smooth .. 3 ultra). */
    public enum VideoLevel {
        SMOOTH(0), BALANCED(1), HIGH(2), ULTRA(3);

        private final int level;

        VideoLevel(int level) {
            this.level = level;
        }

        public int getVideoLevel() {
            return level;
        }

        public static VideoLevel of(int level) {
            for (VideoLevel value : values()) {
                if (value.level == level) return value;
            }
            return SMOOTH;
        }
    }

    /** Talk ability; the number is the mode the app stores (0 none, 1 full duplex, 3 half duplex). */
    public enum TalkCapability {
        NONE(0), FULL_DUPLEX(1), HALF_DUPLEX(3);

        private final int capability;

        TalkCapability(int capability) {
            this.capability = capability;
        }

        public int getCapability() {
            return capability;
        }
    }
}
