/*
 * Holds a logo, a name and a link as three strings with no default, so each is null until set and
 * toString then prints the word null.
 */
package com.pelvano.rentme.entry;

public class DynFunction {

    /**
     * None of the three fields has an initial value, unlike the empty-string defaults used by the
     * other classes in this package.
     */
    private String functionLogo;
    private String functionName;
    private String functionLink;

    @Override
    public String toString() {
        return "DynFunction{" +
                "functionLogo='" + functionLogo + '\'' +
                ", functionName='" + functionName + '\'' +
                ", functionLink='" + functionLink + '\'' +
                '}';
    }

    public String getFunctionLogo() {
        return functionLogo;
    }

    public void setFunctionLogo(String functionLogo) {
        this.functionLogo = functionLogo;
    }

    public String getFunctionName() {
        return functionName;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public String getFunctionLink() {
        return functionLink;
    }

    public void setFunctionLink(String functionLink) {
        this.functionLink = functionLink;
    }
}
