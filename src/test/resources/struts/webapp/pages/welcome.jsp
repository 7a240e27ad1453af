<p>welcome</p>
