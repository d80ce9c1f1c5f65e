// Stand-in for the country list library's country (not served, library unknown; the shortened
// e.a.a.a.a is the same class): a region's lower-case ISO code, its name and its flag.
package country.list.data.model;

public class CountryCode {
    private final String code;
    private final String name;
    private final int flag;

    public CountryCode(String code, String name, int flag) {
        this.code = code;
        this.name = name;
        this.flag = flag;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public int getFlag() {
        return flag;
    }
}
