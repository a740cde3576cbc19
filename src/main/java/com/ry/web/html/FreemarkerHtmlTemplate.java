/*
 * Renders Freemarker templates from the injected configuration, either into a UTF-8 file or into a
 * string.
 */
package com.ry.web.html;

import freemarker.template.Configuration;
import freemarker.template.Template;

import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Renders templates of the configuration it is given; output files are written in UTF-8.
 */
public class FreemarkerHtmlTemplate implements HtmlTemplate {

    private Logger logger = Logger.getLogger(FreemarkerHtmlTemplate.class);

    private Configuration configuration;

    /**
     * The template is looked up before the output stream opens, so a missing template throws
     * without creating or truncating outputFile. Try-with-resources closes the writer even when
     * processing fails.
     */
    public void generateHtml(String templateFileName, Map root, String outputFile) throws Exception {
        Template template = configuration.getTemplate(templateFileName);
        logger.debug("<<< freemarker generate:" + outputFile);
        try (Writer out = new OutputStreamWriter(new FileOutputStream(outputFile), "UTF-8")) {
            template.process(root, out);
        }
    }

    /**
     * Performs the same rendering in memory, so for the same root it returns text equal to the
     * file content.
     */
    public String analysis(String templateFileName, Map root) throws Exception {
        StringWriter out = new StringWriter();
        configuration.getTemplate(templateFileName).process(root, out);
        return out.toString();
    }

    /**
     * Must be set before either render method runs, since configuration starts null.
     */
    public void setConfiguration(Configuration configuration) {
        this.configuration = configuration;
    }
}
