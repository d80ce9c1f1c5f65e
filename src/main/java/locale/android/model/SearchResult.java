/*
 * Plain mutable holder for one search hit: a name, an integer result type that defaults to 0, and
 * a UID, each with a getter and a setter.
 */
package locale.android.model;

public class SearchResult {
    private String name;
    private int resultType;
    private String uid;

    public String getName() {
        return name;
    }

    public int getResultType() {
        return resultType;
    }

    public String getUid() {
        return uid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setResultType(int resultType) {
        this.resultType = resultType;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
