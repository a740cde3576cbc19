/*
 * Holds the settings for rendering one template to an HTML file and hands the rendering to an
 * HtmlTemplate. Callers set templateFileName, outputFileName, contextRealPath and the template
 * before calling generate or analysis. generate writes under contextRealPath/outputPath and
 * creates the missing directories first, while analysis only returns the rendered text. clone
 * yields a copy of the settings that shares the same template.
 */
package com.ry.web.html;

import java.io.File;
import java.util.Map;

import org.springframework.beans.BeanUtils;

public class CommonHtmlGenerator {

    public static final String DEFAULT_SUFFIX = ".html";

    private String templateFileName;


    private String outputFileName;

    /**
     * Defaults to empty so that, when left unset, files land directly under contextRealPath.
     */
    private String outputPath = "";

    private String contextRealPath;

    private String suffix;

    private HtmlTemplate template;

    public String getContextRealPath() {
        return contextRealPath;
    }

    public void setContextRealPath(String contextRealPath) {
        this.contextRealPath = contextRealPath;
    }

    public void generate(Map root) throws Exception {
        template.generateHtml(templateFileName, root, outputFile());
    }

    public String analysis(Map root) throws Exception {
        return template.analysis(templateFileName, root);
    }

    private String outputFile() {
        // 如果没有，创建该路径
        File file = new File(getOutputRealPath(),getOutputPath());
        if (!file.exists()) {
            file.mkdirs();
        }


        // Example: contextRealPath /srv/app, outputPath news and outputFileName 1.html give the
        // absolute path /srv/app/news/1.html.
        return new File(file.getAbsolutePath(),outputFileName).getAbsolutePath();
    }

    public String getTemplateFileName() {
        return templateFileName;
    }

    public void setTemplateFileName(String templateFileName) {
        this.templateFileName = templateFileName;
    }

    public String getOutputFileName() {
        return outputFileName;
    }

    public void setOutputFileName(String outputFileName) {
        this.outputFileName = outputFileName;
    }

    public String getOutputPath() {
        return outputPath;
    }

    public void setOutputPath(String outputPath) {
        this.outputPath = outputPath;
    }


    public String getOutputRealPath() {
        return contextRealPath;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }


    public HtmlTemplate getTemplate() {
        return template;
    }

    public void setTemplate(HtmlTemplate template) {
        this.template = template;
    }

    /**
     * Spring copies every property that has a getter and setter pair, so the template is shared by
     * reference, not duplicated.
     */
    public static CommonHtmlGenerator clone(CommonHtmlGenerator source) {
        CommonHtmlGenerator result = new CommonHtmlGenerator();
        BeanUtils.copyProperties(source, result);
        return result;
    }
}
