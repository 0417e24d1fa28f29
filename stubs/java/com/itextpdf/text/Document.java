// Stands in for iText 5's com.itextpdf.text.Document: wraps an OpenPDF document.
package com.itextpdf.text;

public class Document {
    public final com.lowagie.text.Document doc = new com.lowagie.text.Document();

    public boolean addAuthor(String author) { return doc.addAuthor(author); }

    public boolean addCreator(String creator) { return doc.addCreator(creator); }

    public boolean addTitle(String title) { return doc.addTitle(title); }

    public boolean addCreationDate() { return doc.addCreationDate(); }

    public boolean addProducer() { return doc.addProducer(); }

    public boolean setPageSize(com.lowagie.text.Rectangle size) { return doc.setPageSize(size); }

    public void open() { doc.open(); }

    public boolean add(Element element) throws DocumentException {
        try {
            return doc.add(element.pdf());
        } catch (com.lowagie.text.DocumentException e) {
            throw new DocumentException(e);
        }
    }

    public void close() { doc.close(); }
}
