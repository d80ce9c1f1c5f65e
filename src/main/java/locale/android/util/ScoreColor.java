/*
 * Maps a numeric score to a hex colour in bands of ten, from 100 and above down to below 40.
 */
package locale.android.util;

public class ScoreColor {

    private Double score;

    public ScoreColor(Double score) {
        this.score = score;
    }

    /**
     * Example: 85 falls in the 80 to 90 band and gives "#72cf42"; negatives and NaN fail every
     * test and reach red, and a null score throws on unboxing.
     */
    public String colorForScore(){
        if (score >= 100) {
            return "#039844"; // Deep green
        } else if (score < 100 && score >= 90) {
            return "#02B550"; // Green
        } else if (score < 90 && score >= 80) {
            return "#72cf42"; // Green
        } else if (score < 80 && score >= 70) {
            return "#C5DE35"; // Yellow-green
        } else if (score < 70 && score >= 60) {
            return "#FFC800"; // Yellow
        } else if (score < 60 && score >= 50) {
            return "#FF9600"; // Yellow-orange
        } else if (score < 50 && score >= 40) {
            return "#FF6702"; // Orange
        } else {
            return "#F4371E";// Red
        }
    }
}
