/*
 * JUnit tests for CommonHtmlGenerator wired to a real FreemarkerHtmlTemplate inside a temporary
 * folder. setUp writes a one-line template and points the generator at a site folder with a nested
 * output path. The tests then check three things: file and string output for a non-ASCII title,
 * independence of a clone, and failure on a missing template.
 */
package com.ry.web.html;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CommonHtmlGeneratorTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private CommonHtmlGenerator generator;

    private File site;

    @Before
    public void setUp() throws Exception {
        File templates = folder.newFolder("templates");
        Files.write(new File(templates, "page.ftl").toPath(), "<p>${title}</p>".getBytes("UTF-8"));
        FreemarkerConfiguration configuration = new FreemarkerConfiguration();
        configuration.setDirectoryForTemplateLoading(templates);
        FreemarkerHtmlTemplate template = new FreemarkerHtmlTemplate();
        template.setConfiguration(configuration);
        site = folder.newFolder("site");
        generator = new CommonHtmlGenerator();
        generator.setTemplate(template);
        generator.setContextRealPath(site.getPath());
        generator.setTemplateFileName("page.ftl");
        // news/2026 does not exist under the site folder before generate, so the first test shows
        // that generate creates nested output directories.
        generator.setOutputPath("news/2026");
        generator.setOutputFileName("index.html");
    }

    @Test
    public void generateWritesPageUnderNewFolderAndAnalysisMatches() throws Exception {
        Map root = new HashMap();
        root.put("title", "你好");
        generator.generate(root);
        // The test reads raw bytes and decodes them as UTF-8, so the assertion checks the encoding
        // that is written, not the platform default.
        byte[] page = Files.readAllBytes(new File(site, "news/2026/index.html").toPath());
        assertEquals("<p>你好</p>", new String(page, "UTF-8"));
        assertEquals("<p>你好</p>", generator.analysis(root));
    }

    @Test
    public void cloneSharesTemplateAndLeavesSourceUntouched() {
        // The clone must share the template object but copy plain settings, so changing the copy's
        // output name leaves the source at index.html.
        CommonHtmlGenerator copy = CommonHtmlGenerator.clone(generator);
        copy.setOutputFileName("other.html");
        assertSame(generator.getTemplate(), copy.getTemplate());
        assertEquals("page.ftl", copy.getTemplateFileName());
        assertEquals("index.html", generator.getOutputFileName());
    }

    @Test
    public void missingTemplateThrowsAndLeavesFolder() {
        generator.setTemplateFileName("missing.ftl");
        try {
            generator.generate(new HashMap());
            fail("a missing template must throw");
        } catch (Exception expected) {
            // The folder is expected even though rendering failed, which shows that generate
            // creates directories before the template lookup throws. The page file must still be
            // absent.
            assertTrue(new File(site, "news/2026").isDirectory());
            assertFalse(new File(site, "news/2026/index.html").exists());
        }
    }
}
