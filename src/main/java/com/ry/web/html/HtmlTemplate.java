/*
 * Renders a template with a data map, either into a file or as a returned string.
 */
package com.ry.web.html;

import java.util.Map;

public interface HtmlTemplate {

    void generateHtml(String templateFileName, Map root, String outputFile) throws Exception;

    String analysis(String templateFileName, Map root) throws Exception;
}
