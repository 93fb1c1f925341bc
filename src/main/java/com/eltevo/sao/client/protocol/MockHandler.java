/*
 * Answers a request without any network. process reads the transaction code element from the
 * request XML, maps it to a canned response file under a relative schemas directory, and returns
 * that file's text read as UTF-8 with lines joined by CRLF. The steps run through getResponseXml,
 * getElementValue with indexOfElement, getInputFile and readFile. Any failure along the way,
 * including a missing code or file, comes back as ClientException. Nothing is cached, so each call
 * reads the file again.
 */
package com.eltevo.sao.client.protocol;

import com.eltevo.sao.client.ClientException;
import com.eltevo.sao.client.Constants;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Properties;

/**
 * 模拟测试用协议处理器
 */
public class MockHandler implements Handler {

  public MockHandler() {
  }

  public String process(String requestXml) throws ClientException {
    return getResponseXml(requestXml);
  }

  /**
   * The configuration is ignored; the response depends only on the request and on the files on
   * disk.
   */
  public void setConfig(Properties protocolConfig) {

  }

  private String getResponseXml(String requestXml) throws ClientException {
    try {
      String trCode = getElementValue(requestXml,Constants.XML_ELEMENT_TR_CODE);
      InputStream in = getInputFile(trCode);
      try {
        return readFile(in,"UTF-8","\r\n").toString();
      } finally {
        // The finally block closes the stream whether the read succeeds or throws.
        in.close();
      }
    } catch (Exception ex) {
      // A null code, or one shorter than six characters, fails in getInputFile's substring calls
      // and is wrapped here just like a missing file.
      throw new ClientException(ex);
    }
  }

  private InputStream getInputFile(String tradeCode) throws FileNotFoundException {
    String fileName = null;
    try {
      String path = "../Eltevo bua interfaces/schemas/";
      // Only the first character picks the folder: "0" gives access, and anything else gives
      // manage.
      if (tradeCode.substring(0,1).equals("0")) {
         path = path + "access";
      }else{
        path = path + "manage";
      }
      // E.g. code "010203" gives ../Eltevo bua
      // interfaces/schemas/access/010203/response010203.xml, relative to the working directory.
      fileName = path + "/" + tradeCode.substring(0,6)
         + "/response" + tradeCode + ".xml";
      InputStream in = new FileInputStream(new File(fileName));
      return in;
    } catch (FileNotFoundException ex) {
      throw ex;
    }
  }

  /**
   * Returns the index just after the opening tag, or -1 if absent. An exact "<name>" is tried
   * first; otherwise "<name " with attributes is matched and the position after its ">" is used.
   */
  private static int indexOfElement(String xml , String elementName, int fromIndex) {
    String tag  = "<" + elementName + ">";
    int startPos = xml.indexOf(tag,fromIndex);
    if ( startPos != -1 ) {
      startPos += tag.length();
    } else {
      // The space keeps a longer name that starts the same, e.g. "<bua:TrCodeX", from matching.
      tag = "<" + elementName + " ";
      startPos = xml.indexOf(tag,fromIndex);
      if ( startPos != -1 ) {
        int pos = startPos + tag.length();
        // Finds the first ">" after the name. For <a x="1">v</a> with name "a", pos is 3, the ">"
        // is 5 further on, and the result 9 points at v.
        startPos = xml.substring(pos).indexOf(">");
        startPos = startPos+pos+1;
      }
    }
    return startPos;
  }

  private static int indexOfElement(String xml, String elementName) {
    return indexOfElement(xml,elementName,0);
  }

  private static String getElementValue(String xml, String elementName) {
    String value = null;
    int startPos = indexOfElement(xml,elementName);
    if ( startPos != -1 ) {
      // Searching from startPos takes the first closing tag after the opening one, so "<a> 12
      // </a>" gives "12" after trim. A missing opening or closing tag leaves null.
      int endPos = xml.indexOf( "</" + elementName + ">",
                                startPos);
      if(endPos > 0)
        value = xml.substring(startPos,endPos).trim();
    }
    return value;
  }

  private static final StringBuffer readFile(InputStream in,String encode,String sep) throws IOException {
    StringBuffer buf = new StringBuffer();
    String line;
    boolean first = true;
    InputStreamReader inReader;
    // A null encoding falls back to the platform default charset.
    if (encode != null) {
      inReader = new InputStreamReader(in, encode);
    } else {
      inReader = new InputStreamReader(in);
    }
    BufferedReader reader = new BufferedReader(inReader);
    // readLine drops line endings, so sep goes only between lines: lines "a" and "b" give "a",
    // CRLF, "b", with no trailing separator.
    while ((line = reader.readLine()) != null) {
      if (sep != null && !first)
        buf.append(sep);
      buf.append(line);
      first = false;
    }
    // The caller closes the stream.
    return buf;
  }
}
