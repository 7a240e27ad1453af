package com.ibm.wps.auth.tai;

/**
 * very simple tokenizer to extract attributes from JSON data.
 */
public class JsonTokenizer
{
  private static final String COPYRIGHT = "Licensed Materials - Property of Northwind Systems, 5724-E76, 5724-E77, 5724-I29 and 5655-Y16, "
      + "(C) Copyright Northwind Systems"
      + " 2001, 2014 - All Rights reserved. US "
      + "Government Users Restricted Rights - Use, duplication or disclosure "
      + "restricted by GSA ADP Schedule Contract with Northwind Systems";

  /**
   * data to parse through.
   */
  private char [] dataCharArray;

  /**
   * index in data.
   */
  private int ix;

  /**
   * the "current" delimiter, such as : { ,
   */
  private char currentDelimiter;

  /**
   * only for attributes that are themselves composed attributes.
   */
  private String prefix = "";

  /**
   * true if scanning across this value results in a non-primitive type.
   */
  private boolean isComposedToken;

  /**
   * delimeters for stopping token seperation.
   */
  private static final String delimiters = ":,";

  /**
   * key for current token (see {@link #scanNextToken()}).
   */
  private String iKey;

  /**
   * value for current token (see {@link #scanNextToken()}).
   */
  private String iValue;

  /**
   * Contructor.
   * 
   * @param jsonString
   *          the string data to parse through.
   */
  public JsonTokenizer(String jsonString)
  {
    // A top-level array holding one object, "[{...}]", is cut to "{...}" by dropping its first and
    // last character. Any other input is kept as is. A null string throws NullPointerException.
    if (jsonString.startsWith("[{") && jsonString.endsWith("}]")) {
      dataCharArray = jsonString.substring(1, jsonString.length() - 1).toCharArray();
    } else {
      dataCharArray = (jsonString).toCharArray();
    }
    // Starting as '{' makes the first token read count as a key (type 0).
    currentDelimiter = '{';
  }

  /**
   * Contructor.
   * 
   * @param path
   *          full path to this token
   * @param jsonString
   *          the string data to parse through.
   */
  protected JsonTokenizer(String path, String jsonString) {
    this(jsonString);
    prefix = path;
  }

  private static boolean isOpeningQuote(char c)
  {
    final boolean rval;
    if (c == '"' || c == '{' || c == '[') {
      rval = true;
    } else {
      rval = false;
    }
    return rval;
  }

  private static boolean isComposedToken(char c)
  {
    return (c == '{' || c == '[');
  }

  private static char getClosingQuote(char c)
  {
    final char rv;
    if (c == '"')
    {
      rv = '"';
    }
    else if (c == '[')
    {
      rv = ']';
    }
    else if (c == '{')
    {
      rv = '}';
    }
    else
    {
      throw new IllegalArgumentException("inv. char: " + c);
    }

    return rv;
  }

  /**
   * Consumes the delimiter at ix, then reads one token up to the next ':' or ',' after any quoted
   * or bracketed part. Quoted strings come back without their quotes. '{...}' and '[...]' values
   * keep their brackets and set isComposedToken.
   */
  private String nextToken()
  {
    isComposedToken = false;
    char quoteIdentifier = ' ';
    currentDelimiter = dataCharArray[ix];
    ++ix;
    final boolean hasQuotes = isOpeningQuote(dataCharArray[ix]);
    isComposedToken = isComposedToken(dataCharArray[ix]);
    if (hasQuotes)
    {
      quoteIdentifier = getClosingQuote(dataCharArray[ix]);
    }

    boolean openQuotes = hasQuotes;
    final int iStart = ix;
    ++ix;

    final char openChar = dataCharArray[iStart];
    int depth = 1;
    boolean inString = false;
    while (openQuotes)
    {
      // check if got to final quotes, skipping escaped characters and nested parts
      final char c = dataCharArray[ix];
      if (c == '\\')
      {
        ix += 2;
      }
      else if (isComposedToken && inString)
      {
        inString = c != '"';
        ++ix;
      }
      else if (isComposedToken && c == '"')
      {
        inString = true;
        ++ix;
      }
      else if (c == quoteIdentifier && --depth == 0)
      {
        openQuotes = false;
      }
      else
      {
        if (isComposedToken && c == openChar)
        {
          ++depth;
        }
        ++ix;
      }
    }

    // Stops on the last character so the closing '}' is never consumed, because hasMoreTokens
    // relies on seeing it.
    while (ix < dataCharArray.length - 1)
    {
      if (delimiters.indexOf(dataCharArray[ix]) >= 0)
        break;
      else
        ++ix;
    }
    final String rval;
    if (hasQuotes && !isComposedToken)
    {
      // Drops both quotes. For {"a":"b"} the value starts at 5 and ix stops at 8, so the length is
      // 8-5-2 = 1, giving b.
      rval = new String(dataCharArray, iStart + 1, ix - iStart - 2);
    }
    else
    {
      rval = new String(dataCharArray, iStart, ix - iStart);
    }
    return rval;
  }

  /**
   * @return
   *         true if tokenizer has no data.
   */
  public boolean isEmpty()
  {
    // Data of two characters or fewer, as in "{}", counts as empty.
    return dataCharArray.length <= 2;
  }

  private boolean hasMoreTokens()
  {
    final boolean rval;
    // Stops at the end of data, after a '}' delimiter, or when the next character is the closing
    // '}'.
    rval = ix < dataCharArray.length && currentDelimiter != '}' && dataCharArray[ix] != '}';
    return rval;
  }

  private int getTokenType()
  {
    final int rval;
    // 0 means a key (after '{' or ','), 1 means a value (after ':'), and -1 means anything else.
    if (currentDelimiter == '{' || currentDelimiter == ',')
    {
      rval = 0;
    }
    else if (currentDelimiter == ':')
    {
      rval = 1;
    }
    else /* } */
    {
      rval = -1;
    }
    return rval;
  }

  private String iSavedKey = null;

  /**
   * Scan for next token,
   * and parse into {@link #iKey} and {@link #iValue}.
   * 
   * @return
   *         true if more tokens to process.
   */
  public boolean scanNextToken()
  {

    // A key saved by the previous call, one that had no value, is used before any new data is
    // read.
    if (iSavedKey == null)
    {
      if (hasMoreTokens())
      {
        iKey = nextToken();
        if (getTokenType() != 0)
        {
          throw new IllegalStateException("unnexpected type: " + getTokenType() + "/" + currentDelimiter
              + ", index=" + ix);
        }
      }
      else
      {
        // Reached when called again after false was returned with no saved key.
        throw new IllegalStateException("end of string reached.");
      }
    }
    else
    {
      iKey = iSavedKey;
      iSavedKey = null;
    }

    if (hasMoreTokens())
    {
      final String tok = nextToken();
      if (getTokenType() != 1)
      {
        // A token not preceded by ':' is the next key. The current key gets a null value and this
        // token is kept for the next call. The delimiter is reset to ',' so hasMoreTokens does not
        // stop on it.
        iSavedKey = tok;
        currentDelimiter = ',';
        iValue = null;
      }
      else
      {
        iValue = tok;
      }

    }
    else
    {
      iValue = null;
    }

    return hasMoreTokens();
  }

  /**
   * Replaces JSON backslash escapes, and null returns null. Unknown escapes drop the backslash and
   * keep the next character. For example, the four characters a\nb become a, newline, b.
   */
  private static String decodeJsonString(String data)
  {
    int off = 0;

    if (data != null)
    {
      int ix = data.indexOf('\\');

      while (ix > -1)
      {
        // char
        final char c = data.charAt(ix + 1);

        char e = c;
        int skip = 1;
        switch (c)
        {
        case 'u':
          // unicode escape: four hex digits
          final String code = data.substring(ix + 2, ix + 6);
          e = (char) Integer.parseInt(code, 16);
          // Skipping 5 removes the 'u' and its four hex digits.
          skip = 5;
          break;
        case '/':
          e = '/';
          break;
        case 'r':
          e = '\r';
          break;
        case 't':
          e = '\t';
          break;
        case 'n':
          e = '\n';
          break;
        case '\\':
          e = '\\';
          break;
        case '"':
          e = '"';
          break;
        case 'f':
          e = '\f';
          break;
        case 'b':
          e = '\b';
          break;
        default:
          break;
        }
        final StringBuffer sb = new StringBuffer();
        sb.append(data.substring(0, ix)).append(e).append(data.substring(ix + 1 + skip));
        data = sb.toString();
        // The search resumes after the inserted character, so a decoded backslash is not read
        // again as the start of an escape.
        off = ix + 1;
        if (off < data.length())
        {
          ix = data.indexOf('\\', off);
        }
        else
        {
          break;
        }
      }
    }
    return data;
  }

  /**
   * @return
   *         token key.
   */
  public String getKey()
  {
    // The prefix gives nested keys a path, e.g. key name inside user reads user/name.
    return prefix + decodeJsonString(iKey);
  }

  /**
   * @return
   *         token value.
   */
  public String getValue()
  {
    return decodeJsonString(iValue);
  }

  /**
   * @return
   *         true if current token is "composed" of more tokens.
   */
  public boolean isValueComposed()
  {
    return isComposedToken;
  }

  /**
   * Copies value data to a new JsonTokenizer instance.
   * 
   * @return
   *         a new JsonTokenizer instance that can be dumped with
   *         the static void dump(JsonTokenizer tok, StringBuffer sbuf) method.
   */
  public JsonTokenizer getValueAsToken()
  {
    // The raw, undecoded value, brackets included, becomes the data of the nested tokenizer. Its
    // keys are prefixed with this key plus '/'.
    return new JsonTokenizer(getKey() + "/", iValue);
  }

  /**
   * Dumps content of tokenizer to string buffer.
   * For debugging & tests
   * 
   * @param tok
   *          to dump.
   * @param sbuf
   *          to dump in.
   */
  public static void dump(JsonTokenizer tok, StringBuffer sbuf)
  {
    if (!tok.isEmpty())
    {
      boolean hasMore = true;
      while (hasMore)
      {
        // The pair is read before getKey and getValue. The pair read by the call that returns
        // false is still written.
        hasMore = tok.scanNextToken();
        final String key = tok.getKey();
        final String val = tok.getValue();
        // Composed values holding objects are dumped recursively instead of as one string. Entries
        // are appended with no separator between them.
        if (tok.isValueComposed() && (val.startsWith("{") || val.startsWith("[{")))
        {
          dump(tok.getValueAsToken(), sbuf);
        }
        else
        {
          sbuf.append("key=").append(key).append(",val=").append(val);
        }
      }
    }
  }
}
