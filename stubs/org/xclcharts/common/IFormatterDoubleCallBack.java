// Stand-in for XCL-Charts' org.xclcharts.common.IFormatterDoubleCallBack (not served by a registry):
// turns a bar's value into its label.
package org.xclcharts.common;

public interface IFormatterDoubleCallBack {
    String doubleFormatter(Double value);
}
