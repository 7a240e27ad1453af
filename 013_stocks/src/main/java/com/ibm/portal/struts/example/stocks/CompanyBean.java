package com.ibm.portal.struts.example.stocks;

import org.apache.struts.action.ActionForm;

/* This bean holds one company subscribed by the user: its name, its
 * stock symbol and the last quote fetched for it. It is the form bean of
 * the add-company form and is stored, serialized, in the user configuration.
 */

public class CompanyBean extends ActionForm {

    private String name;

    private String symbol;

    private String quote;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getQuote() {
        return quote;
    }

    public void setQuote(String quote) {
        this.quote = quote;
    }
}
