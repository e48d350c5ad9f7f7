// Stand-in for XCL-Charts' org.xclcharts.common.IFormatterTextCallBack (not served by a registry): turns
// an axis value (given as text) into its label.
package org.xclcharts.common;

public interface IFormatterTextCallBack {
    String textFormatter(String value);
}
