package com.ibm.portal.struts.example.stocks;

public class StockQuoteService {
   
   /**
    * Static, so every StockQuoteService instance advances the same position across calls and
    * requests.
    */
   private static int index = 0;

   private static float[] quotes = {(float)120.10, (float)120.20,(float)119.20, (float)118.50, (float)117.80, (float)118.90,(float)130.50, (float)110.20, (float)98.50};  

   public StockQuoteService() {
   }
  
   // Mock quote: cycles through a fixed list of values, ignoring the symbol
   public float getQuote(String symbol) throws Exception {
 
        // Increments before reading, so the first call returns 120.20 and the call after 98.50
        // wraps back to 120.10.
        synchronized (StockQuoteService.class) {
        index++;

	if (index >= quotes.length)
		index = 0;

	return quotes[index];
        }
   }
}
