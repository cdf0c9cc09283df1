/*
 * Holds the three strings shown in one list row: the first and third as plain text, and the second
 * as HTML that LawAdapter renders with Html.fromHtml.
 */
package com.ralneria.criminalprocedure;

public class LawDataProvider {

    private String law_details0,law_details1, law_details2;

    /**
     * Values are stored as given, in the same order as the three resource arrays read in
     * DirActivity.
     */
    public LawDataProvider(String law_details0,String law_details1, String law_details2) {
        this.setLaw_details0(law_details0);
        this.setLaw_details1(law_details1);
        this.setLaw_details2(law_details2);

    }

    public String getLaw_details0() {

        return law_details0;
    }

    public void setLaw_details0(String law_details0) {

        this.law_details0 = law_details0;
    }
    public String getLaw_details2() {

        return law_details2;
    }

    public void setLaw_details2(String law_details2) {

        this.law_details2 = law_details2;
    }
    public String getLaw_details1() {

        return law_details1;
    }

    public void setLaw_details1(String law_details1) {

        this.law_details1 = law_details1;
    }
}
