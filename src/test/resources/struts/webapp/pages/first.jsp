<p>first</p>
