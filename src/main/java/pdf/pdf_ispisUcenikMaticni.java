/*
 * Builds an A4 PDF of one pupil's registry data and physical-education grades and writes it to
 * Temp/ucenikMaticni.pdf. initApp opens the document and writer, loads four Cp1250 TrueType fonts
 * from the Font folder and draws a logo header through the direct content. It then adds labelled
 * phrases read by fixed index from dataMaticni and passes table data to the table methods of the
 * message helper. header reads the document, cb, margin and page-size fields, so it works only
 * after initApp has set them. puniDimenziju supplies the column-width vectors for those tables,
 * and prazno and crta return runs of spaces used for padding and for a struck-through rule.
 */
package pdf;

import com.lowagie.text.Document;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.HeaderFooter;
import com.lowagie.text.Image;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfWriter;

import database_class.message;

import java.awt.Color;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

import javax.swing.ImageIcon;

import sportmanager.SM_Frame;

public class pdf_ispisUcenikMaticni
{
    /**
     * Loaded from a classpath resource in initApp; header gives it an absolute position before
     * adding it.
     */
    Image logo;
    public SM_Frame frame;
    message message=new message();
    ImageIcon iconLogo;
    
    String nazivObrazca;    //naziv pdf obrasca
    String nazivDokumenta=""; //npr. naziv zadatka
    Document document;
    /**
     * Set from the opened document in initApp; header uses them as absolute coordinates measured
     * from the lower-left corner of the page.
     */
    int leftMargina, rightMargina, visina, sirina;
    PdfContentByte cb; 
    BaseFont times, verdana, tahoma, tahomaB;
    PdfWriter writer;
    /**
     * Gives the print date as two-digit day, two-digit month and four-digit year, each followed by
     * a dot.
     */
    SimpleDateFormat DateFormat=new SimpleDateFormat("dd.MM.yyyy.");
    
    
    public pdf_ispisUcenikMaticni(){}

    public pdf_ispisUcenikMaticni(String naziv)
    {
      nazivDokumenta=naziv;
    }
    
     /**
      * Returns true once all content is added and the document is closed, and false if the file
      * cannot be opened or any exception is thrown. dataMaticni needs at least 18 entries, since
      * indices 0 to 17 are read. If entry 13 is null, the length check throws and the method
      * returns false. spol 1 selects the male label, and any other value selects the female one.
      */
     public boolean  initApp(String NazivVjezbe, String ucenik, Vector vecHead, Vector vec, String [] dataMaticni, int godina, int spol)
    {
      // Declared outside the try so the catch block can close the stream if building fails.
      FileOutputStream izlaz=null;
      try
        {
        boolean OK=true; 

	// Margins in points are left 40, right 35, top 35 and bottom 35.
	document=new Document(PageSize.A4,40,35,35,35);
        try{
          // If the file cannot be opened, the method returns false before the document is ever
          // opened.
          writer=PdfWriter.getInstance(document,izlaz=new FileOutputStream("Temp/ucenikMaticni.pdf")) ;
           } catch(FileNotFoundException err){return false;}
        
	document.open();
	// Cp1250 covers the Croatian letters used in the labels; the false flag means the fonts are
	// not embedded.
	times=BaseFont.createFont("Font/times.ttf","Cp1250",false);
        verdana=BaseFont.createFont("Font/verdana.ttf","Cp1250",false);
        tahoma=BaseFont.createFont("Font/tahoma.ttf","Cp1250",false);
        tahomaB=BaseFont.createFont("Font/tahomabd.ttf","Cp1250",false);
        Font naslovFont=new Font(verdana, 14,Font.BOLD|Font.ITALIC,Color.black);
         Font maliFont=new Font(times, 8,Font.NORMAL,Color.black);
        Font textFPrecrtani=new Font(tahoma,11,Font.STRIKETHRU,Color.black);
        Font textFont_U=new Font(tahomaB,11,Font.UNDERLINE,Color.black);
        Font textFont_U2=new Font(tahomaB,12,Font.UNDERLINE,Color.black);
        Font textFont=new Font(tahoma, 11,Font.NORMAL,Color.black);
         Font textFontB=new Font(tahoma, 11,Font.BOLD,Color.black);
        Font textFontB2=new Font(tahoma, 12,Font.BOLD,Color.black);
        Font tabelaFont=new Font(times, 11, Font.NORMAL,Color.black);
         Font headerFont=new Font(times, 11, Font.NORMAL,Color.black);
         Font textFont2=new Font(tahoma, 11,Font.NORMAL,Color.black);
         Font textFont3=new Font(tahoma, 10,Font.NORMAL,Color.black);
         
        String Enter="\n";
        String Pomak="                ";
        //Header i footer
          HeaderFooter Header=new HeaderFooter(new Phrase("Stranica ", maliFont),new Phrase(".",maliFont));
          Header.setBorder(Rectangle.NO_BORDER);
          Header.setAlignment(Header.ALIGN_RIGHT);
          // With the two-phrase constructor, iText numbers pages, so the running header reads
          // "Stranica" followed by the page number and the trailing dot.
          document.setHeader(Header);
            
          
	// For A4 the page is 595 by 842 points, so after the int casts visina is 842 and sirina is
	// 595.
	Rectangle dim=document.getPageSize();
        leftMargina=(int)document.leftMargin();
        rightMargina=(int)document.rightMargin();
        visina=(int)dim.height();
        sirina=(int)dim.width();
        cb=writer.getDirectContent(); 
        // If the resource is missing, getResource returns null, the call throws, and the catch
        // returns false.
        logo = Image.getInstance(getClass().getResource("/s/logoSM.png"));

        //----header-----
        header("",1);
        
         Paragraph text=new Paragraph(Enter+"Matični podatci", naslovFont);
         text.setAlignment(Element.ALIGN_CENTER);
         document.add(text);
         text=new Paragraph("  ", textFont); document.add(text);
         text=new Paragraph("  ", textFont); document.add(text);
         
         Phrase myPhrase= new Phrase(Pomak,textFontB); document.add(myPhrase);
         if(spol==1) myPhrase= new Phrase("Učenik :",textFont_U2);
         else myPhrase= new Phrase("Učenica :",textFont_U2); document.add(myPhrase);
         myPhrase= new Phrase("   "+ucenik+Enter,textFontB2);document.add(myPhrase);
         Date Date1=new Date(); String d= DateFormat.format(Date1);
         myPhrase= new Phrase(Pomak,textFontB); document.add(myPhrase);
         myPhrase= new Phrase("Školska godina: ", textFont); document.add(myPhrase);
         // The school year prints as godina and the next year, for example godina 10 gives "10. /
         // 11.".
         int gg=godina+1;
         // The 53 spaces from prazno push "Nadnevak ispisa" to the right on the same line.
         myPhrase= new Phrase(""+godina+". / "+gg+"."+prazno(),textFont2); document.add(myPhrase);
          
         myPhrase= new Phrase("Nadnevak ispisa: ", textFont3); document.add(myPhrase);
         myPhrase= new Phrase(d+Enter,textFont3);document.add(myPhrase);
         myPhrase= new Phrase(Pomak, tabelaFont);  document.add(myPhrase);
         // The 135 spaces from crta, set in a strikethrough font, draw a horizontal rule across
         // the text area.
         myPhrase= new Phrase(crta(),textFPrecrtani);
         document.add(myPhrase);
         myPhrase= new Phrase(Enter, tabelaFont); document.add(myPhrase);
         myPhrase= new Phrase(Pomak+"O I B: ",textFontB); document.add(myPhrase);
         myPhrase= new Phrase(dataMaticni[14]+Enter,textFont);document.add(myPhrase);
         
         
         myPhrase= new Phrase(Pomak+"Matični broj učenika u školi: ",textFontB); document.add(myPhrase);
         myPhrase= new Phrase(dataMaticni[15]+Enter, textFont); document.add(myPhrase);
         
         
         myPhrase= new Phrase(Pomak+"Nadnevak rođenja: ",textFontB); document.add(myPhrase);
         myPhrase= new Phrase(dataMaticni[0]+Enter,textFont);document.add(myPhrase);
         
         myPhrase= new Phrase(Pomak+"Ime oca / Ime majke: ",textFontB); document.add(myPhrase);
         myPhrase= new Phrase(dataMaticni[1]+Enter,textFont);document.add(myPhrase);
         
         
         myPhrase= new Phrase(Pomak+"Narodnost: ",textFontB); document.add(myPhrase);
         myPhrase= new Phrase(dataMaticni[2]+Enter,textFont);document.add(myPhrase);
         
         myPhrase= new Phrase(Pomak+"Državljanstvo: ",textFontB); document.add(myPhrase);
         myPhrase= new Phrase(dataMaticni[3]+Enter,textFont);document.add(myPhrase);
          text=new Paragraph("  ", textFont); document.add(text);
         myPhrase= new Phrase(Pomak+"Razred: ",textFontB); document.add(myPhrase);
         myPhrase= new Phrase(dataMaticni[4]+Enter,textFont);document.add(myPhrase);
         
         myPhrase= new Phrase(Pomak+"Područje rada: ",textFontB); document.add(myPhrase);
         myPhrase= new Phrase(dataMaticni[16]+Enter, textFont); document.add(myPhrase);
         
         myPhrase= new Phrase(Pomak+"Program-zanimanje: ",textFontB); document.add(myPhrase);
         myPhrase= new Phrase(dataMaticni[17]+Enter,textFont);document.add(myPhrase);
         
         myPhrase= new Phrase(Pomak+"Status  u nastavi: ",textFontB); document.add(myPhrase);
         myPhrase= new Phrase(dataMaticni[5],textFont);document.add(myPhrase);
          myPhrase= new Phrase(Enter,maliFont);  document.add(myPhrase);
           // The diagnosis table appears only when entry 13 is non-empty, as a single cell under
           // the header "Dijagnoza".
           if(dataMaticni[13].length()>0)
                {
                Vector dimenzija=puniDimenziju(2);//dimenzije

                Vector header=new Vector();
                header.addElement("Dijagnoza");
                Vector dataH=new Vector();
                dataH.addElement(dataMaticni[13]);
                Vector vv=new Vector();
                vv.addElement(dataH);

                // The table is one column, and mode 2 gives it a single width of 100.
                message.ispisTabele_Bijela(document, vv, dimenzija,   header, textFontB, tabelaFont, 80);
                }
         //======= ISPIS tabele
             text=new Paragraph(Enter, tabelaFont); document.add(text);
             text=new Paragraph(Pomak+"Ocjene iz TZK: ", textFontB); document.add(text);
            
             text=new Paragraph(Enter, tabelaFont); document.add(text);
            // Mode 1 gives three column widths, 30, 34 and 36, which sum to 100.
            Vector dimenzija=puniDimenziju(1);
            message.ispisTabele_Ocjene_Sredina(document, vec, dimenzija,   vecHead, headerFont, tabelaFont,70);
             text=new Paragraph(Enter, tabelaFont); document.add(text);
        
         myPhrase= new Phrase(Pomak,textFontB);document.add(myPhrase);
         myPhrase= new Phrase("Adresa učenika:", textFont_U);document.add(myPhrase);
         
         myPhrase= new Phrase(Enter ,textFontB); document.add(myPhrase);
         myPhrase= new Phrase(Pomak+"Ulica i broj: ",textFontB); document.add(myPhrase);
         myPhrase= new Phrase(dataMaticni[6]+Enter,textFont);document.add(myPhrase);
         
         myPhrase= new Phrase(Pomak+"Grad / Mjesto: ",textFontB); document.add(myPhrase);
         myPhrase= new Phrase(dataMaticni[7]+Enter,textFont);document.add(myPhrase);
         
         myPhrase= new Phrase(Pomak+"Naziv i broj pošte: ",textFontB); document.add(myPhrase);
         myPhrase= new Phrase(dataMaticni[8]+Enter,textFont);document.add(myPhrase);
         myPhrase= new Phrase(Pomak, tabelaFont);  document.add(myPhrase);
 
         myPhrase= new Phrase(crta(),textFPrecrtani);
         document.add(myPhrase);
         myPhrase= new Phrase(Enter, tabelaFont); document.add(myPhrase);
         
         myPhrase= new Phrase(Pomak+"Telefon: ",textFontB); document.add(myPhrase);
         myPhrase= new Phrase(dataMaticni[9]+Enter,textFont);document.add(myPhrase);
         
         myPhrase= new Phrase(Pomak+"Mobitel: ",textFontB); document.add(myPhrase);
         myPhrase= new Phrase(dataMaticni[10]+Enter,textFont);document.add(myPhrase);

         myPhrase= new Phrase(Pomak+"E-pošta: ",textFontB); document.add(myPhrase);
         myPhrase= new Phrase(dataMaticni[11]+Enter,textFont);document.add(myPhrase);
         
                // Unlike the diagnosis table, the note table is always added, even when entry 12
                // is empty.
                dimenzija=puniDimenziju(2);
                Vector header=new Vector();
                header.addElement("Bilješka:");
                Vector dataH=new Vector();
                dataH.addElement(dataMaticni[12]);
                Vector vv=new Vector();
                vv.addElement(dataH);

                message.ispisTabele_Bijela(document, vv, dimenzija,   header, textFont_U, tabelaFont, 80);
        
	// Closing the document finishes the PDF and closes the file stream. If an exception is thrown
	// before this point, the catch closes the stream instead.
	document.close();
	return OK;	
        }
      catch(Exception de)
        {
        de.printStackTrace();
        // The document was not closed, so its file is closed here and not left open.
        try{ if(izlaz!=null) izlaz.close(); } catch(IOException err){}
        return false;
        }
    }
    
    
    /**
     * Returns 53 spaces, built one character at a time.
     */
    String prazno(){
        String text="";
        for(int x=0; x<53;x++) text+=" ";
        return text;
    }
     /**
      * Returns 135 spaces; only the strikethrough font the caller applies makes them visible as a
      * line.
      */
     String crta(){
        String text="";
        for(int x=0; x<135;x++) text+=" ";
        return text;
    }
    /**
     * On A4 with these margins, the rule runs at y 797 from x 40 to x 560. The title starts 35
     * points right of the logo, and the page label starts 50 points left of the right margin, both
     * at y 802. Any exception is printed and swallowed, so the document carries on without a
     * header.
     */
    void header(String NazivVjezbe, int brojStranice)
    {
    try
        {
         logo.setAbsolutePosition(leftMargina,visina-40);	
         logo.setAlignment(Image.TEXTWRAP);	
        document.add(logo);
        // Direct-content drawing is placed on the current page independently of the flowing text
        // added with document.add.
        cb.setColorStroke(Color.black);
        cb.moveTo(leftMargina, visina-45);
        cb.lineTo(sirina-rightMargina, visina-45);
        cb.stroke();
        //text 
	cb.beginText();
        cb.setFontAndSize(times,10);
        cb.setTextMatrix(leftMargina+35,visina-40);
        cb.showText(NazivVjezbe);
        cb.endText();
       
        cb.beginText();
        cb.setFontAndSize(times,9);
        cb.setTextMatrix(sirina-rightMargina-50,visina-40);
        cb.showText("Stranica "+brojStranice);
        cb.endText();
        }
    catch(Exception de){de.printStackTrace();}
    }

   //++++++++++++++++ dimenzije ++++++++++++++++++++++++++
    
    private static Vector puniDimenziju(int mode)
   {
   Vector data=new Vector();
    switch(mode)
         {
         case 1:   {data.addElement("30");data.addElement("34"); data.addElement("36");break;}
          
         case 2: {data.addElement("100");break;}   
       } 
   return data; 
    }
    
    static String formatObject(Object obj)
    {
    // Maps null to an empty string and otherwise uses toString.
    String value = obj==null?"" :obj.toString();
    return value;
    }
    
    public static void main(String args[])
    {
        // Only sets nazivDokumenta to "test"; initApp is not called, so no PDF is produced.
        pdf_ispisUcenikMaticni s=new pdf_ispisUcenikMaticni("test");
   
    }
    
    }
